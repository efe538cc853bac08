// Stand-in for the Google Mobile Ads SDK's ad server (not in the project): what its interstitial and
// rewarded interstitial ads share. A load answers on the main looper, with an ad for a non-empty unit
// id and a LoadAdError for an empty one; show() plays the ad as if the user watched and closed it.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private FullScreenContentCallback callback;
    private boolean shown;

    protected static void load(String adUnitId, AdLoadCallback callback, FullScreenAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", DOMAIN));
            } else {
                callback.onAdLoaded((Object) ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports showed, impression, the reward when given, then dismissed; an ad shows only once. */
    protected void play(Runnable reward) {
        FullScreenContentCallback callback = this.callback == null ? new FullScreenContentCallback() { } : this.callback;
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", DOMAIN));
            return;
        }
        shown = true;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        if (reward != null) {
            reward.run();
        }
        callback.onAdDismissedFullScreenContent();
    }
}
