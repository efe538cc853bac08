/*
 * Handles the result of loading the rewarded interstitial disconnect ad for the disconnect screen
 * (variant 0) or the main screen (any other variant). Both outcomes first log a Firebase Analytics
 * event labelled RewardedInterstitialDisconnect, with a detail of WithoutVPN or ByVPN. The
 * callback then casts the stored activity to the type its variant implies and stores the loaded ad
 * in that activity's rewardedInterstitialAd field, or null if loading failed. A loaded ad gets a
 * full-screen callback bound to the same activity. In either case the waiting UI is released: the
 * disconnect screen shows its action button, or the main screen's action button leaves its loading
 * state.
 */
package app.disconnect;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import appcontext.AppContextHolder;

import app.ads.AdDisconnectCallback;

import bundles.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jimbovpn.jimbo2023.app.ui.DisConnectingActivity;
import com.jimbovpn.jimbo2023.app.ui.home.MainActivity;

/**
 * Rewarded interstitial load callback shared by two screens. The activity's real type must match
 * the id: 0 the disconnect screen, otherwise the main screen.
 */
public final class RewardedAdLoadCallback extends RewardedInterstitialAdLoadCallback {
    /**
     * Cast in both callbacks to DisConnectingActivity when variant is 0, otherwise to
     * MainActivity; a mismatched pair fails with ClassCastException only when the load finishes.
     */
    public final AppCompatActivity activity;
    public final int variant;

    public RewardedAdLoadCallback(AppCompatActivity appCompatActivity, int i) {
        this.variant = i;
        this.activity = appCompatActivity;
    }

    /**
     * Variant 0 gives WithoutVPN and any other value gives ByVPN; MainActivity passes 1, so its
     * events carry ByVPN.
     */
    private String detail() {
        return this.variant == 0 ? "WithoutVPN" : "ByVPN";
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // For example, variant 1 with domain D, code 3 and message M gives "ByVPN - Error: domain:
        // D, code: 3, message: M".
        String detail = detail() + " - Error: domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage();
        Bundle bundle = BundleFactory.of("label", "RewardedInterstitialDisconnect", "detail", detail);
        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisAdFailedToLoad78.0", bundle);
        switch (this.variant) {
            case 0:
                DisConnectingActivity disConnectingActivity = (DisConnectingActivity) this.activity;
                disConnectingActivity.rewardedInterstitialAd = null;
                disConnectingActivity.onAdLoadFinished();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.activity;
                // With the field null, a tap on the main screen's action button falls back to the
                // interstitial or to opening the disconnect screen.
                mainActivity.rewardedInterstitialAd = null;
                mainActivity.setActionButtonLoading(false);
        }
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "rewardedInterstitialAd");
        Bundle bundle = BundleFactory.of("label", "RewardedInterstitialDisconnect", "detail", detail());
        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisAdLoaded78.0", bundle);
        switch (this.variant) {
            case 0:
                DisConnectingActivity disConnectingActivity = (DisConnectingActivity) this.activity;
                disConnectingActivity.rewardedInterstitialAd = rewardedInterstitialAd;
                // The full-screen callback is attached before onAdLoadFinished makes the action
                // button visible.
                rewardedInterstitialAd.setFullScreenContentCallback(new DisconnectAdCallback(disConnectingActivity, 1));
                disConnectingActivity.onAdLoadFinished();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.rewardedInterstitialAd = rewardedInterstitialAd;
                rewardedInterstitialAd.setFullScreenContentCallback(new AdDisconnectCallback(mainActivity, 1));
                mainActivity.setActionButtonLoading(false);
        }
    }
}
