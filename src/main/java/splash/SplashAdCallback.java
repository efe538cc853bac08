/*
 * Reports each full-screen event of the splash screen's ad to Firebase Analytics. When the ad is
 * dismissed or fails to show, it also drops the ad from the activity and the static holder and
 * resets the activity's pending flag.
 */
package splash;

import adholder.SplashAdHolder;

import android.os.Bundle;

import appcontext.AppContextHolder;

import bundles.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jimbovpn.jimbo2023.app.ui.splash.SplashActivity;

/**
 * Full-screen callbacks for the splash screen's smart-disconnect ad. Every event is logged; a
 * dismissal or a show failure drops the ad from the splash screen and from SplashAdHolder.
 */
public final class SplashAdCallback extends FullScreenContentCallback {
    public final SplashActivity activity;
    public final int variant;

    public SplashAdCallback(SplashActivity splashActivity, int i) {
        this.variant = i;
        this.activity = splashActivity;
    }

    /**
     * Event names take the form "SmartDisconnectAd " + event + "78.0", e.g. "SmartDisconnectAd
     * Clicked78.0", with label "Interstitial" and the given detail.
     */
    private static void log(String event, String detail) {
        Bundle bundle = BundleFactory.of("label", "Interstitial", "detail", detail);
        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("SmartDisconnectAd " + event + "78.0", bundle);
    }

    /**
     * Clears all three together, so after either final event the activity and SplashAdHolder agree
     * that no ad is kept or pending.
     */
    private void clear() {
        this.activity.interstitialAd = null;
        this.activity.adPending = false;
        SplashAdHolder.interstitialAd = null;
    }

    @Override
    public final void onAdClicked() {
        log("Clicked", "ByVPN");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        log("DismissedFullScreenContent", "ByVPN");
        clear();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Throws at once if the SDK passes a null error, before anything is logged.
        Intrinsics.checkNotNullParameter(adError, "adError");
        // With domain "test", code 1 and message "shown", the detail is "ByVPN - Error: domain:
        // test, code: 1, message: shown".
        log("FailedToShowFullScreenContent", "ByVPN - Error: domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage());
        clear();
    }

    @Override
    public final void onAdImpression() {
        log("Impression", "ByVPN");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        log("ShowedFullScreenContent", "ByVPN");
    }
}
