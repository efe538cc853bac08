// Stand-in for the Google Mobile Ads SDK (not in the project): an interstitial ad from the stand-in ad server.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, InterstitialAdLoadCallback callback) {
        load(adUnitId, callback, new InterstitialAd());
    }

    public void show(Activity activity) {
        play(null);
    }
}
