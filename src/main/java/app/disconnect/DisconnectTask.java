package app.disconnect;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import appcontext.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jimbovpn.jimbo2023.app.ui.DisConnectingActivity;

import config.RemoteConfigKeys;

/**
 * Runnable for the disconnect screen. The id passed at construction picks one of three jobs: stop
 * the tunnel and schedule ad loading, report that ad loading is finished, or start loading a
 * disconnect ad.
 */
public final class DisconnectTask implements Runnable {
    public final DisConnectingActivity activity;
    // Selects which of the merged runnables this instance runs
    public final int variant;

    public DisconnectTask(DisConnectingActivity disConnectingActivity, int i) {
        this.variant = i;
        this.activity = disConnectingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final DisConnectingActivity disConnectingActivity = this.activity;
        switch (this.variant) {
            // The stop broadcast goes out first. The ad-loading job (id 2) is posted 2000 ms later
            // on the main looper, so ad requests follow the stop signal and are logged with detail
            // WithoutVPN.
            case 0:
                Intrinsics.checkNotNullParameter(disConnectingActivity, "this$0");
                disConnectingActivity.sendBroadcast(new Intent("bisivpnStopV2rayServiceAndDisconnectIntentFilter"));
                new Handler(Looper.getMainLooper()).postDelayed(new DisconnectTask(disConnectingActivity, 2), 2000L);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(disConnectingActivity, "this$0");
                disConnectingActivity.onAdLoadFinished();
                return;
            default:
                Intrinsics.checkNotNullParameter(disConnectingActivity, "this$0");
                // The rewarded interstitial has priority. When its flag is on and its unit id is
                // non-null, only that ad is requested. Completion is reported later by the load
                // callback, not here.
                if (RemoteConfigKeys.REW_INT_DIS_ACTIVE.getBoolean() && RemoteConfigKeys.REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT.getString() != null) {
                    String string = RemoteConfigKeys.REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT.getString();
                    Intrinsics.checkNotNull(string);
                    AdManagerAdRequest build = new AdManagerAdRequest.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                    RewardedInterstitialAd.load(disConnectingActivity, string, build, new RewardedAdLoadCallback(disConnectingActivity, 0));
                    Bundle bundle = new Bundle();
                    bundle.putString("label", "RewardedInterstitialDisconnect");
                    bundle.putString("detail", "WithoutVPN");
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("RewIntDisReqload78.0", bundle);
                    return;
                }
                // Fallback to the plain interstitial under the same rule. Its callback (id 0)
                // calls onAdLoadFinished on both load success and load failure.
                if (RemoteConfigKeys.INT_DIS_ACTIVE.getBoolean() && RemoteConfigKeys.INTERSTITIAL_DISCONNECT_AD_UNIT.getString() != null) {
                    String string2 = RemoteConfigKeys.INTERSTITIAL_DISCONNECT_AD_UNIT.getString();
                    Intrinsics.checkNotNull(string2);
                    AdManagerAdRequest build2 = new AdManagerAdRequest.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
                    InterstitialAd.load(disConnectingActivity, string2, build2, new DisconnectAdLoadCallback(disConnectingActivity, 0));
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("label", "InterstitialDisconnect");
                    bundle2.putString("detail", "WithoutVPN");
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntDisReqload78.0", bundle2);
                    return;
                }
                // With neither ad enabled, loading finishes at once, so the screen never waits for
                // a callback that won't come.
                disConnectingActivity.onAdLoadFinished();
                return;
        }
    }
}
