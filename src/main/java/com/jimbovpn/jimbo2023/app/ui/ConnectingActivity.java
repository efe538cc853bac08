/*
 * Drives the connecting screen: it may ask the tunnel to connect, loads the connect interstitial,
 * and moves its UI on through ConnectingActionRunnable steps posted to a main-thread Handler, each
 * step chosen by the number passed. The LOAD_ADS_BY_VPN remote flag decides whether the connect
 * broadcast is sent at start, and the mode derived from it is also handed to the ad's load
 * callback. The fields interstitialAd, adFinished and halted are shared with those callbacks and
 * runnables. Back stops the tunnel and closes the screen.
 */
package com.jimbovpn.jimbo2023.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.disconnect.ConnectingActionRunnable;
import app.disconnect.ConnectingInterstitialLoadCallback;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jimbovpn.jimbo2023.R;
import com.jimbovpn.jimbo2023.app.base.BaseActivity;

import config.RemoteConfigKeys;

/**
 * The connecting screen. Mode 0 ("ByVPN", LOAD_ADS_BY_VPN on) connects first and shows the connect
 * ad through the tunnel; mode 1 ("WithOutVPN") shows the ad first and connects after it.
 */
public class ConnectingActivity extends BaseActivity {
    public final String logTag = "ConnectingActivity";
    public InterstitialAd interstitialAd;
    /**
     * Set when there is no ad to wait for, either because the connect ad is switched off or
     * because its load failed.
     */
    public boolean adFinished;
    /**
     * Set by back; once set, showAdIfLoaded no longer shows a loaded ad.
     */
    public boolean halted;
    public boolean disconnectRequested;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // The tunnel reports it is up: the message step (the runnable's default action) runs.
    private final BroadcastReceiver connectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Posted, so the step runs as a later message on the main looper.
            handler.post(new ConnectingActionRunnable(ConnectingActivity.this, 4));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connecting);
        findViewById(R.id.continue_button).setOnClickListener(v -> proceed());
        // Registered before the connect broadcast below, so the connected broadcast cannot arrive
        // before the receiver exists.
        registerAppReceiver(connectedReceiver, new IntentFilter("bisivpnchangeUiStateToConnectedBroadCastIntentFilter"));
        // For example, LOAD_ADS_BY_VPN true gives mode 0, which sends the connect broadcast now;
        // false gives mode 1 and no broadcast here.
        int mode = RemoteConfigKeys.LOAD_ADS_BY_VPN.getBoolean() ? 0 : 1;
        if (mode == 0) {
            sendBroadcast(new Intent("bisivpnconnectV2rayBroadCastIntentFilter"));
        }
        handler.post(new ConnectingActionRunnable(this, 1));
        // The ad loads only when the connect ad is switched on and has an ad unit; otherwise
        // adFinished is set at once and step 3 is posted, so the screen does not wait for an ad.
        if (RemoteConfigKeys.INT_CON_ACTIVE.getBoolean() && RemoteConfigKeys.INTERSTITIAL_CONNECT_AD_UNIT.getString() != null) {
            InterstitialAd.load(this, RemoteConfigKeys.INTERSTITIAL_CONNECT_AD_UNIT.getString(), new AdManagerAdRequest.Builder().build(), new ConnectingInterstitialLoadCallback(this, mode));
        } else {
            adFinished = true;
            handler.post(new ConnectingActionRunnable(this, 3));
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(connectedReceiver);
        super.onDestroy();
    }

    private void setStatus(int resId) {
        ((TextView) findViewById(R.id.status_view)).setText(resId);
    }

    public void startConnecting() {
        setStatus(R.string.status_connecting);
    }

    /** Connected: the screen goes on by itself, or with CLICK_TO_CON waits for the continue button. */
    public void onMessageReceived() {
        setStatus(R.string.state_connected);
        if (RemoteConfigKeys.CLICK_TO_CON.getBoolean()) {
            findViewById(R.id.continue_button).setVisibility(View.VISIBLE);
        } else {
            handler.post(new ConnectingActionRunnable(this, 0));
        }
    }

    public void proceed() {
        finish();
    }

    /**
     * A device without an active network counts as not connected.
     */
    public boolean isConnected() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void showAdIfLoaded() {
        // A loaded ad is shown unless halted is set; otherwise step 3 is posted, but only when
        // adFinished is set.
        if (interstitialAd != null && !halted) {
            interstitialAd.show(this);
        } else if (adFinished) {
            handler.post(new ConnectingActionRunnable(this, 3));
        }
    }

    public void onAdLoadFailed() {
        // adFinished is set before showAdIfLoaded, so with no ad held the call takes the step-3
        // branch.
        adFinished = true;
        showAdIfLoaded();
    }

    @Override
    public void onBackPressed() {
        // Both flags are set before finish, so callbacks that arrive later see that the screen is
        // leaving.
        halted = true;
        disconnectRequested = true;
        sendBroadcast(new Intent("bisivpnStopV2rayServiceAndDisconnectIntentFilter"));
        finish();
    }
}
