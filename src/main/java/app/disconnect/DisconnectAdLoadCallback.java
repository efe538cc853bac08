package app.disconnect;

import adholder.SplashAdHolder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import appcontext.AppContextHolder;

import app.ads.AdDisconnectCallback;

import bundles.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jimbovpn.jimbo2023.app.ui.DisConnectingActivity;
import com.jimbovpn.jimbo2023.app.ui.cv.ButtonRegular;
import com.jimbovpn.jimbo2023.app.ui.home.MainActivity;
import com.jimbovpn.jimbo2023.app.ui.splash.SplashActivity;

import splash.SplashAdCallback;

/**
 * Interstitial load callback shared by three screens. The activity's real type must match the id,
 * or the cast in each case throws ClassCastException.
 */
public final class DisconnectAdLoadCallback extends InterstitialAdLoadCallback {
    public final AppCompatActivity activity;
    // 0: disconnect screen, 1: main screen, otherwise splash screen
    public final int variant;

    public DisconnectAdLoadCallback(AppCompatActivity appCompatActivity, int i) {
        this.variant = i;
        this.activity = appCompatActivity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppCompatActivity appCompatActivity = this.activity;
        int i = this.variant;
        // This check runs before the switch, so a null error fails for every id.
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        switch (i) {
            // On the disconnect screen, failure clears the ad and still calls onAdLoadFinished, so
            // the flow continues without an ad.
            case 0:
                String str = "domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage();
                String detail = "WithoutVPN - Error:" + str;
                Intrinsics.checkNotNullParameter(detail, "detail");
                Bundle bundle = BundleFactory.of("label", "InterstitialDisconnect", "detail", detail);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdFailedToLoad78.0", bundle);
                DisConnectingActivity disConnectingActivity = (DisConnectingActivity) appCompatActivity;
                disConnectingActivity.interstitialAd = null;
                disConnectingActivity.onAdLoadFinished();
                return;
            // On the main screen, failure re-enables the action button and hides the progress bar
            // exactly as success does, so the button is usable with or without an ad.
            case 1:
                String str2 = "domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage();
                String detail2 = "ByVPN - Error:" + str2;
                Intrinsics.checkNotNullParameter(detail2, "detail");
                Bundle bundle2 = BundleFactory.of("label", "InterstitialDisconnect", "detail", detail2);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdFailedToLoad78.0", bundle2);
                MainActivity mainActivity = (MainActivity) appCompatActivity;
                mainActivity.disconnectInterstitialAd = null;
                ButtonRegular buttonRegular = (ButtonRegular) mainActivity.getBinding().actionButton;
                buttonRegular.setTextColor(Color.WHITE);
                ((ButtonRegular) mainActivity.getBinding().actionButton).setBackgroundResource(2131231513);
                ((ButtonRegular) mainActivity.getBinding().actionButton).setEnabled(true);
                ((ButtonRegular) mainActivity.getBinding().actionButton).setClickable(true);
                ((ProgressBar) mainActivity.getBinding().statusView).setVisibility(View.GONE);
                return;
            // On the splash screen, both the activity field and the static SplashAdHolder copy are
            // cleared, and adPending is reset so no ad is marked pending.
            default:
                String str3 = "domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage();
                String detail3 = "ByVPN - Error: " + str3;
                Intrinsics.checkNotNullParameter(detail3, "detail");
                Bundle bundle3 = BundleFactory.of("label", "Interstitial", "detail", detail3);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("SmartDisconnectAd Failed78.0", bundle3);
                SplashActivity splashActivity = (SplashActivity) appCompatActivity;
                splashActivity.interstitialAd = null;
                splashActivity.adPending = false;
                SplashAdHolder.interstitialAd = null;
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object obj) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.variant) {
            case 0:
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Bundle bundle = new Bundle();
                bundle.putString("label", "InterstitialDisconnect");
                bundle.putString("detail", "WithoutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdLoaded78.0", bundle);
                DisConnectingActivity disConnectingActivity = (DisConnectingActivity) appCompatActivity;
                disConnectingActivity.interstitialAd = interstitialAd;
                // The full-screen callback is attached before onAdLoadFinished, so a show
                // triggered from that point onward already reports dismissal and failure.
                interstitialAd.setFullScreenContentCallback(new DisconnectAdCallback(disConnectingActivity, 0));
                disConnectingActivity.onAdLoadFinished();
                return;
            case 1:
                InterstitialAd interstitialAd2 = (InterstitialAd) obj;
                Intrinsics.checkNotNullParameter(interstitialAd2, "interstitialAd");
                Bundle bundle2 = new Bundle();
                bundle2.putString("label", "InterstitialDisconnect");
                bundle2.putString("detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdLoaded78.0", bundle2);
                MainActivity mainActivity = (MainActivity) appCompatActivity;
                mainActivity.disconnectInterstitialAd = interstitialAd2;
                // The main screen attaches its own AdDisconnectCallback instead of
                // DisconnectAdCallback. Button restoration matches the failure path.
                interstitialAd2.setFullScreenContentCallback(new AdDisconnectCallback(mainActivity, 0));
                ButtonRegular buttonRegular = (ButtonRegular) mainActivity.getBinding().actionButton;
                buttonRegular.setTextColor(Color.WHITE);
                ((ButtonRegular) mainActivity.getBinding().actionButton).setBackgroundResource(2131231513);
                ((ButtonRegular) mainActivity.getBinding().actionButton).setEnabled(true);
                ((ButtonRegular) mainActivity.getBinding().actionButton).setClickable(true);
                ((ProgressBar) mainActivity.getBinding().statusView).setVisibility(View.GONE);
                return;
            default:
                InterstitialAd interstitialAd3 = (InterstitialAd) obj;
                Intrinsics.checkNotNullParameter(interstitialAd3, "interstitialAd");
                Bundle bundle3 = new Bundle();
                bundle3.putString("label", "Interstitial");
                bundle3.putString("detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("SmartDisconnectAd Loaded78.0", bundle3);
                SplashActivity splashActivity = (SplashActivity) appCompatActivity;
                splashActivity.interstitialAd = interstitialAd3;
                interstitialAd3.setFullScreenContentCallback(new SplashAdCallback(splashActivity, 0));
                // The splash ad is held both on the activity and in the static holder. The failure
                // path clears both, so keep them in step.
                SplashAdHolder.interstitialAd = interstitialAd3;
                return;
        }
    }
}
