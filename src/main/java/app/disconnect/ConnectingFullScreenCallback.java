/*
 * Reacts to the life cycle of a full-screen interstitial shown while connecting, then moves the
 * ConnectingActivity on. Each event is logged to Firebase Analytics with label Interstitial and a
 * detail naming the mode. vpnMode 0 (ByVPN) and every other value (WithOutVPN) take different
 * paths. On dismissal or show failure, mode 0 broadcasts the connected UI state and may call
 * proceed(), while other modes broadcast the connect intent and call startConnecting(). Both of
 * those paths clear activity.interstitialAd, so the activity no longer holds the finished ad.
 */
package app.disconnect;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jimbovpn.jimbo2023.app.ui.ConnectingActivity;
import config.RemoteConfigKeys;
import appcontext.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import notifier.ConnectionNotifier;
import bundles.BundleFactory;

public final class ConnectingFullScreenCallback extends FullScreenContentCallback {
    /**
     * 0 selects the ByVPN branch in every callback. Every other value, not only 1, selects
     * WithOutVPN.
     */
    public final int vpnMode;
    public final ConnectingActivity activity;

    public ConnectingFullScreenCallback(ConnectingActivity activity, int vpnMode) {
        super();
        this.vpnMode = vpnMode;
        this.activity = activity;
    }

     /**
      * Clicks and impressions only log an event; they change no activity state and send no
      * broadcast.
      */
     @Override
    public final void onAdClicked() {
        switch (vpnMode) {
            case 0: {
                Bundle bundle = BundleFactory.of("label", "Interstitial", "detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdClicked78.0", bundle);
                break;
            }
            default: {
                Bundle bundle = BundleFactory.of("label", "Interstitial", "detail", "WithOutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdClicked78.0", bundle);
                break;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ConnectingActivity activity = this.activity;
        switch (vpnMode) {
            case 0: {
                Bundle bundle = BundleFactory.of("label", "Interstitial", "detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdDismissedFullScreenContent78.0", bundle);
                activity.interstitialAd = null;
                Intent connectedIntent = new Intent("bisivpnchangeUiStateToConnectedBroadCastIntentFilter");
                activity.sendBroadcast(connectedIntent);
                // The stop broadcast goes out after the connected UI broadcast, and only when
                // activity.disconnectRequested is set.
                if (activity.disconnectRequested) {
                    Intent stopIntent = new Intent("bisivpnStopV2rayServiceAndDisconnectIntentFilter");
                    activity.sendBroadcast(stopIntent);
                }
                // When CLICK_TO_CON is on, dismissal does not call proceed(), but the connected
                // broadcast above has already been sent.
                if (!RemoteConfigKeys.CLICK_TO_CON.getBoolean()) {
                    activity.proceed();
                }
                break;
            }
            // Dismissal sets adFinished in neither mode; only the show-failure path sets it.
            default: {
                Bundle bundle = BundleFactory.of("label", "Interstitial", "detail", "WithOutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdDismissedFullScreenContent78.0", bundle);
                activity.interstitialAd = null;
                Intent connectIntent = new Intent("bisivpnconnectV2rayBroadCastIntentFilter");
                activity.sendBroadcast(connectIntent);
                activity.startConnecting();
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        ConnectingActivity activity = this.activity;
        int vpnMode = this.vpnMode;
        Intrinsics.checkNotNullParameter(adError, "adError");
        switch (vpnMode) {
            case 0: {
                // The detail joins domain, code and message. For example, domain d, code 3 and
                // message m give "ByVPN - Error: domain: d, code: 3, message: m".
                String detail = "ByVPN - Error: " + ("domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage());
                Intrinsics.checkNotNullParameter(detail, "detail");
                Bundle bundle = BundleFactory.of("label", "Interstitial", "detail", detail);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdFailedToShowFullScreenContent78.0", bundle);
                activity.interstitialAd = null;
                // Marks the ad phase finished even though nothing was shown.
                activity.adFinished = true;
                // Here the connected UI broadcast depends on isConnected(), whereas dismissal in
                // mode 0 sends it without a check.
                if (activity.isConnected()) {
                    Intent connectedIntent = new Intent("bisivpnchangeUiStateToConnectedBroadCastIntentFilter");
                    activity.sendBroadcast(connectedIntent);
                }
                if (!RemoteConfigKeys.CLICK_TO_CON.getBoolean()) {
                    activity.proceed();
                }
                break;
            }
            default: {
                // This prefix has no space after the colon, so the logged detail reads "WithOutVPN
                // - Error:domain: d, ...".
                String detail = "WithOutVPN - Error:" + ("domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage());
                Intrinsics.checkNotNullParameter(detail, "detail");
                Bundle bundle = BundleFactory.of("label", "Interstitial", "detail", detail);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdFailedToShowFullScreenContent78.0", bundle);
                activity.interstitialAd = null;
                activity.adFinished = true;
                Intent connectIntent = new Intent("bisivpnconnectV2rayBroadCastIntentFilter");
                activity.sendBroadcast(connectIntent);
                activity.startConnecting();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (vpnMode) {
            case 0: {
                Bundle bundle = BundleFactory.of("label", "Interstitial", "detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdImpression78.0", bundle);
                break;
            }
            default: {
                Bundle bundle = BundleFactory.of("label", "Interstitial", "detail", "WithOutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdImpression78.0", bundle);
                break;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        ConnectingActivity activity = this.activity;
        switch (vpnMode) {
            case 0: {
                Bundle bundle = BundleFactory.of("label", "Interstitial", "detail", "ByVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdShowedFullScreenContent78.0", bundle);
            // Mode 0 sends the connect notification after logging; other modes send it before
            // logging. Each show sends it once.
            ConnectionNotifier.send(activity, "connect");
                break;
            }
            default: {
                ConnectionNotifier.send(activity, "connect");
                // This branch fills the Bundle by hand instead of through BundleFactory, using the
                // same label and detail keys.
                Bundle bundle = new Bundle();
                bundle.putString("label", "Interstitial");
                bundle.putString("detail", "WithOutVPN");
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("IntConAdShowedFullScreenContent78.0", bundle);
                break;
            }
        }
    }
}
