package adholder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Keeps the splash screen's smart-disconnect ad beyond the splash screen's life.
 */
public final class SplashAdHolder {
    public static InterstitialAd interstitialAd;
}
