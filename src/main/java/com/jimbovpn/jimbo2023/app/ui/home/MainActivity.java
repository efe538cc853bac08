/*
 * Runs the main screen, which tracks from three app broadcasts whether the tunnel is up; its
 * action button either opens the connecting screen or disconnects. Each time the state turns to
 * connected, it loads a ByVPN disconnect ad, the rewarded interstitial if its flag and unit are
 * set and otherwise the interstitial. The action button stays in a loading state until
 * RewardedAdLoadCallback or DisconnectAdLoadCallback releases it. When connected, a tap shows the
 * ad that is held, and an earned reward leads to onInterstitialFinished, which sends the stop
 * broadcast and marks the screen disconnected. With no ad held, a tap opens the disconnect screen
 * instead.
 */
package com.jimbovpn.jimbo2023.app.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import app.disconnect.DisconnectAdLoadCallback;
import app.disconnect.RewardedAdLoadCallback;

import binding.ActivityBindingLayout;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.jimbovpn.jimbo2023.R;
import com.jimbovpn.jimbo2023.app.base.BaseActivity;
import com.jimbovpn.jimbo2023.app.ui.ConnectingActivity;
import com.jimbovpn.jimbo2023.app.ui.DisConnectingActivity;
import com.jimbovpn.jimbo2023.app.ui.perapp.PerAppProxyActivity;
import com.jimbovpn.jimbo2023.app.ui.servers.ServerActivity;

import config.RemoteConfigKeys;

import io.prinovel.diaIog.PrinoVelDialog$101;

/**
 * The main screen: connects, or disconnects through the ByVPN disconnect ad when one is loaded.
 */
public class MainActivity extends BaseActivity implements OnUserEarnedRewardListener {
    /**
     * Set by the load callback; onActionClick tries rewardedInterstitialAd before this field.
     */
    public InterstitialAd disconnectInterstitialAd;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public boolean connected;
    private ActivityBindingLayout binding;

    // Keeps the connection state from the connect, connected-UI and stop broadcasts.
    private final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than the stop action counts as connected, so the connect request
            // broadcast and the connected-UI broadcast both set the state to connected.
            setConnected(!"bisivpnStopV2rayServiceAndDisconnectIntentFilter".equals(intent.getAction()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        binding = ActivityBindingLayout.bind(findViewById(R.id.root_layout));
        binding.actionButton.setOnClickListener(v -> onActionClick());
        findViewById(R.id.servers_button).setOnClickListener(v -> startActivity(new Intent(this, ServerActivity.class)));
        findViewById(R.id.apps_button).setOnClickListener(v -> startActivity(new Intent(this, PerAppProxyActivity.class)));
        IntentFilter filter = new IntentFilter("bisivpnconnectV2rayBroadCastIntentFilter");
        filter.addAction("bisivpnchangeUiStateToConnectedBroadCastIntentFilter");
        filter.addAction("bisivpnStopV2rayServiceAndDisconnectIntentFilter");
        // Registered through BaseActivity, which uses the not-exported receiver flag on API 33 and
        // up.
        registerAppReceiver(connectionReceiver, filter);
        new PrinoVelDialog$101(this);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(connectionReceiver);
        super.onDestroy();
    }

    public ActivityBindingLayout getBinding() {
        return binding;
    }

    private void setConnected(boolean connected) {
        // Computed before the field is overwritten, so only a change from false to true requests
        // an ad; repeated connected broadcasts load it once per connection.
        boolean becameConnected = connected && !this.connected;
        this.connected = connected;
        ((TextView) findViewById(R.id.state_text)).setText(connected ? R.string.state_connected : R.string.state_disconnected);
        ((TextView) binding.actionButton).setText(connected ? R.string.action_disconnect : R.string.action_connect);
        if (becameConnected) {
            requestDisconnectAd();
        }
    }

    /** Requests the ByVPN disconnect ad: the rewarded interstitial first, else the interstitial. */
    private void requestDisconnectAd() {
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        if (RemoteConfigKeys.REW_INT_DIS_ACTIVE.getBoolean() && RemoteConfigKeys.REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT.getString() != null) {
            setActionButtonLoading(true);
            RewardedInterstitialAd.load(this, RemoteConfigKeys.REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT.getString(), request, new RewardedAdLoadCallback(this, 1));
        } else if (RemoteConfigKeys.INT_DIS_ACTIVE.getBoolean() && RemoteConfigKeys.INTERSTITIAL_DISCONNECT_AD_UNIT.getString() != null) {
            setActionButtonLoading(true);
            InterstitialAd.load(this, RemoteConfigKeys.INTERSTITIAL_DISCONNECT_AD_UNIT.getString(), request, new DisconnectAdLoadCallback(this, 1));
        }
    }

    /** While an ad loads, the action button is disabled and the progress shown. */
    public void setActionButtonLoading(boolean loading) {
        TextView actionButton = (TextView) binding.actionButton;
        // -1 is the ARGB int of opaque white (0xFFFFFFFF), the text colour used when not loading.
        actionButton.setTextColor(loading ? 0xFF616161 : -1);
        actionButton.setBackgroundResource(loading ? R.drawable.btn_action_disabled : 2131231513);
        actionButton.setEnabled(!loading);
        actionButton.setClickable(!loading);
        // 0 and 8 are View.VISIBLE and View.GONE, so the status view shows only while loading.
        binding.statusView.setVisibility(loading ? 0 : 8);
    }

    private void onActionClick() {
        // Not connected opens the connecting screen; when connected, the checks go in order:
        // rewarded ad, then interstitial, then the disconnect screen.
        if (!connected) {
            startActivity(new Intent(this, ConnectingActivity.class));
        } else if (rewardedInterstitialAd != null) {
            // The activity is passed as its own reward listener, so the earned reward reaches
            // onUserEarnedReward.
            rewardedInterstitialAd.show(this, this);
        } else if (disconnectInterstitialAd != null) {
            disconnectInterstitialAd.show(this);
        } else {
            startActivity(new Intent(this, DisConnectingActivity.class));
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // With the rewarded ad, the tunnel is stopped only when the reward is earned.
        onInterstitialFinished();
    }

    /** The disconnect ad is over: the tunnel is stopped and the screen shows it disconnected. */
    public void onInterstitialFinished() {
        sendBroadcast(new Intent("bisivpnStopV2rayServiceAndDisconnectIntentFilter"));
        // Sets the state at once; the stop broadcast sent above also reaches connectionReceiver,
        // which sets it to false again.
        setConnected(false);
    }
}
