// Stand-in for the Google Mobile Ads SDK (not in the project): the outcome of an interstitial load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
    @Override
    public void onAdLoaded(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
