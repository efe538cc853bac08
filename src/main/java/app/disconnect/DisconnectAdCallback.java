package app.disconnect;

import android.os.Bundle;

import appcontext.AppContextHolder;

import bundles.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jimbovpn.jimbo2023.app.ui.DisConnectingActivity;

/**
 * Full-screen callbacks for the disconnect-screen ads. Every event is logged to Firebase Analytics
 * with a label per ad type.
 */
public final class DisconnectAdCallback extends FullScreenContentCallback {
    public final DisConnectingActivity activity;
    // 0: interstitial ad, otherwise rewarded interstitial ad
    public final int variant;

    public DisconnectAdCallback(DisConnectingActivity disConnectingActivity, int i) {
        this.variant = i;
        this.activity = disConnectingActivity;
    }

    /**
     * Clicks, impressions and shows only log. They change neither ad fields nor navigation.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        switch (this.variant) {
            case 0:
                Bundle bundle = BundleFactory.of("label", "InterstitialDisconnect", "detail", "WithoutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdClicked78.0", bundle);
                return;
            default:
                Bundle bundle2 = BundleFactory.of("label", "RewardedInterstitialDisconnect", "detail", "WithoutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisAdClicked78.0", bundle2);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        final DisConnectingActivity disConnectingActivity = this.activity;
        switch (this.variant) {
            case 0:
                Bundle bundle = BundleFactory.of("label", "InterstitialDisconnect", "detail", "WithoutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdDismissedFullScreenContent78.0", bundle);
                disConnectingActivity.interstitialAd = null;
                disConnectingActivity.finish();
                return;
            default:
                Bundle bundle2 = BundleFactory.of("label", "RewardedInterstitialDisconnect", "detail", "WithoutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisAdDismissedFullScreenContent78.0", bundle2);
                disConnectingActivity.rewardedInterstitialAd = null;
                disConnectingActivity.finish();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        final DisConnectingActivity disConnectingActivity = this.activity;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                String str = "domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage();
                String detail = "WithoutVPN - Error: " + str;
                Intrinsics.checkNotNullParameter(detail, "detail");
                Bundle bundle = BundleFactory.of("label", "InterstitialDisconnect", "detail", detail);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdFailedToShowFullScreenContent78.0", bundle);
                disConnectingActivity.interstitialAd = null;
                disConnectingActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                String str2 = "domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage();
                String detail2 = "WithoutVPN - Error: " + str2;
                Intrinsics.checkNotNullParameter(detail2, "detail");
                Bundle bundle2 = BundleFactory.of("label", "RewardedInterstitialDisconnect", "detail", detail2);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisAdFailedToShowFullScreenContent78.0", bundle2);
                disConnectingActivity.rewardedInterstitialAd = null;
                disConnectingActivity.finish();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        switch (this.variant) {
            case 0:
                Bundle bundle = BundleFactory.of("label", "InterstitialDisconnect", "detail", "WithoutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdImpression78.0", bundle);
                return;
            default:
                Bundle bundle2 = BundleFactory.of("label", "RewardedInterstitialDisconnect", "detail", "WithoutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisAdImpression78.0", bundle2);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.variant) {
            case 0:
                Bundle bundle = BundleFactory.of("label", "InterstitialDisconnect", "detail", "WithoutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisAdShowedFullScreenContent78.0", bundle);
                return;
            default:
                Bundle bundle2 = BundleFactory.of("label", "RewardedInterstitialDisconnect", "detail", "WithoutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisAdShowedFullScreenContent78.0", bundle2);
                return;
        }
    }
}
