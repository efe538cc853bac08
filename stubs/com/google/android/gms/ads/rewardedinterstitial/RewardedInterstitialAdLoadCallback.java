// Stand-in for the Google Mobile Ads SDK (not in the project): the outcome of a rewarded interstitial load.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback {
    @Override
    public void onAdLoaded(Object ad) {
        onAdLoaded((RewardedInterstitialAd) ad);
    }

    public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
    }
}
