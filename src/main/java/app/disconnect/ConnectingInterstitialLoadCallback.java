/*
 * Receives the result of loading the interstitial used while connecting and hands it to
 * ConnectingActivity. On success the ad is stored in activity.interstitialAd and given a
 * ConnectingFullScreenCallback for the matching mode, then showAdIfLoaded() is called. On failure
 * the field is cleared and the activity is told in a way that depends on the mode. Each outcome is
 * logged to Firebase Analytics with label Interstitial and a ByVPN or WithOutVPN detail.
 */
package app.disconnect;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jimbovpn.jimbo2023.app.ui.ConnectingActivity;
import appcontext.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import bundles.BundleFactory;

public final class ConnectingInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final ConnectingActivity activity;
    /**
     * 0 means ByVPN; any other value is handled as WithOutVPN.
     */
    public final int vpnMode;

    public ConnectingInterstitialLoadCallback(ConnectingActivity activity, int vpnMode) {
        super();
        this.vpnMode = vpnMode;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        ConnectingActivity activity = this.activity;
        int vpnMode = this.vpnMode;
        Intrinsics.checkNotNullParameter(adError, "adError");
        switch (vpnMode) {
            case 0: {
                String detail = "ByVPN - Error: " + ("domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage());
                Intrinsics.checkNotNullParameter(detail, "detail");
                Bundle bundle = BundleFactory.of("label", "Interstitial", "detail", detail);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdFailedToLoad78.0", bundle);
                activity.interstitialAd = null;
                // Mode 0 passes the failure to onAdLoadFailed() and leaves adFinished unchanged.
                activity.onAdLoadFailed();
                break;
            }
            default: {
                String detail = "WithOutVPN - Error:" + ("domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage());
                Intrinsics.checkNotNullParameter(detail, "detail");
                Bundle bundle = BundleFactory.of("label", "Interstitial", "detail", detail);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdFailedToLoad78.0", bundle);
                activity.interstitialAd = null;
                // Other modes mark the ad phase finished and still call showAdIfLoaded(), now with
                // interstitialAd set to null.
                activity.adFinished = true;
                // Throws if activity.logTag is null, before showAdIfLoaded() can run.
                Intrinsics.checkNotNullParameter(activity.logTag, "tag");
                activity.showAdIfLoaded();
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (vpnMode) {
            case 0: {
                Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                Bundle bundle = new Bundle();
                bundle.putString("label", "Interstitial");
                bundle.putString("detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdLoaded78.0", bundle);
                // The ad is stored and its full-screen callback attached before showAdIfLoaded()
                // is called, so both are already in place at that call.
                this.activity.interstitialAd = ad;
                ad.setFullScreenContentCallback(new ConnectingFullScreenCallback(this.activity, 0));
                this.activity.showAdIfLoaded();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                Bundle bundle = new Bundle();
                bundle.putString("label", "Interstitial");
                bundle.putString("detail", "WithOutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdLoaded78.0", bundle);
                this.activity.interstitialAd = ad;
                // Any non-zero load mode maps to full-screen mode 1, which
                // ConnectingFullScreenCallback treats as WithOutVPN.
                ad.setFullScreenContentCallback(new ConnectingFullScreenCallback(this.activity, 1));
                this.activity.showAdIfLoaded();
            }
        }
    }
}
