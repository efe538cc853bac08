// Stand-in for the Google Mobile Ads SDK (not in the project): the outcome of an ad load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
