/*
 * Logs each full-screen ad lifecycle event for the ad shown around a disconnect to Firebase
 * Analytics, and updates the owning MainActivity as that ad ends. One instance serves either the
 * interstitial ad (variant 0) or the rewarded interstitial ad (any other variant). Every callback
 * switches on variant to pick the event name, the label and which activity field to clear. Only
 * the interstitial branch calls onInterstitialFinished, on both dismissal and a failed show, and
 * only its dismissal sends the "disconnect" notice. The rewarded branch sends the "reward" notice
 * as soon as the ad is shown.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jimbovpn.jimbo2023.app.ui.home.MainActivity;

import notifier.ConnectionNotifier;

import appcontext.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

import bundles.BundleFactory;

public final class AdDisconnectCallback extends FullScreenContentCallback {
    // 0: interstitial disconnect ad, otherwise: rewarded interstitial disconnect ad
    public final int variant;
    /**
     * Activity whose ad fields are cleared and which is passed to ConnectionNotifier; this
     * callback holds it for as long as the callback itself is kept.
     */
    public final MainActivity activity;

    /**
     * The variant is stored unchecked: 0 selects the interstitial branches, and 1, 2 or -1 all
     * select the rewarded ones.
     */
    public AdDisconnectCallback(MainActivity mainActivity, int i) {
        super();
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onAdClicked() {
        // Click events carry only a fixed label and detail; nothing on the activity changes.
        switch (this.variant) {
            case 0:
                Bundle bundle = BundleFactory.of("label", "InterstitialDisconnect", "detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdClicked78.0", bundle);
                return;
            default:
                Bundle bundle2 = BundleFactory.of("label", "RewardedInterstitialDisconnect", "detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisAdClicked78.0", bundle2);
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0:
                Bundle bundle = BundleFactory.of("label", "InterstitialDisconnect", "detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdDismissedFullScreenContent78.0", bundle);
                // Drops the activity's reference to the shown ad before the activity continues, so
                // code run from onInterstitialFinished sees disconnectInterstitialAd as null.
                mainActivity.disconnectInterstitialAd = null;
                mainActivity.onInterstitialFinished();
                // The "disconnect" notice goes out only here, after the user closes the ad; the
                // failed-show path below skips it.
                ConnectionNotifier.send(mainActivity, "disconnect");
                return;
            default:
                Bundle bundle2 = BundleFactory.of("label", "RewardedInterstitialDisconnect", "detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisAdDismissedFullScreenContent78.0", bundle2);
                // The rewarded branch only clears rewardedInterstitialAd; its notice was already
                // sent in onAdShowedFullScreenContent.
                mainActivity.rewardedInterstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        MainActivity mainActivity = this.activity;
        int i = this.variant;
        // Throws NullPointerException before any logging if a null error is passed in.
        Intrinsics.checkNotNullParameter(adError, "adError");
        switch (i) {
            case 0:
                String str = "domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage();
                // With domain d, code 3 and message m, detail becomes "ByVPN - Error:domain: d,
                // code: 3, message: m"; the rewarded branch writes "Error : " with spaces instead.
                String detail = "ByVPN - Error:" + str;
                Intrinsics.checkNotNullParameter(detail, "detail");
                Bundle bundle = BundleFactory.of("label", "InterstitialDisconnect", "detail", detail);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdFailedToShowFullScreenContent78.0", bundle);
                mainActivity.disconnectInterstitialAd = null;
                // A failed show still releases the interstitial and calls onInterstitialFinished,
                // so the activity gets the same finish call as after a dismissal.
                mainActivity.onInterstitialFinished();
                return;
            default:
                String str2 = "domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage();
                String detail2 = "ByVPN - Error : " + str2;
                Intrinsics.checkNotNullParameter(detail2, "detail");
                Bundle bundle2 = BundleFactory.of("label", "RewardedInterstitialDisconnect", "detail", detail2);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisAdFailedToShowFullScreenContent78.0", bundle2);
                mainActivity.rewardedInterstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.variant) {
            case 0:
                Bundle bundle = BundleFactory.of("label", "InterstitialDisconnect", "detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdImpression78.0", bundle);
                return;
            default:
                Bundle bundle2 = BundleFactory.of("label", "RewardedInterstitialDisconnect", "detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisAdImpression78.0", bundle2);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.variant) {
            case 0:
                Bundle bundle = BundleFactory.of("label", "InterstitialDisconnect", "detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdShowedFullScreenContent78.0", bundle);
                return;
            default:
                // Sends "reward" as soon as the ad appears, before logging and not on dismissal;
                // the bundle is built by hand with the same two keys that BundleFactory.of
                // receives elsewhere.
                ConnectionNotifier.send(this.activity, "reward");
                Bundle bundle2 = new Bundle();
                bundle2.putString("label", "RewardedInterstitialDisconnect");
                bundle2.putString("detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisAdShowedFullScreenContent78.0", bundle2);
                return;
        }
    }
}
