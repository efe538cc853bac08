// Stand-in for the Google Mobile Ads SDK (not in the project): a rewarded interstitial ad from the
// stand-in ad server; the reward is granted between the impression and the dismissal.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedInterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, RewardedInterstitialAdLoadCallback callback) {
        load(adUnitId, callback, new RewardedInterstitialAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        play(() -> listener.onUserEarnedReward(new RewardItem()));
    }
}
