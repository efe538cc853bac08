/*
 * Starts loading the smart-disconnect interstitial when INT_DIS_ACTIVE is on and its ad unit is
 * set, marking adPending, then opens MainActivity and finishes at once without waiting for the
 * load. DisconnectAdLoadCallback, with variant 2, handles the load result.
 */
package com.jimbovpn.jimbo2023.app.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import app.disconnect.DisconnectAdLoadCallback;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jimbovpn.jimbo2023.app.base.BaseActivity;
import com.jimbovpn.jimbo2023.app.ui.home.MainActivity;

import config.RemoteConfigKeys;

/**
 * The launcher screen. It requests the smart-disconnect ad when that ad is enabled, then opens
 * the main screen.
 */
public class SplashActivity extends BaseActivity {
    public InterstitialAd interstitialAd;
    public boolean adPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (RemoteConfigKeys.INT_DIS_ACTIVE.getBoolean() && RemoteConfigKeys.INTERSTITIAL_DISCONNECT_AD_UNIT.getString() != null) {
            adPending = true;
            InterstitialAd.load(this, RemoteConfigKeys.INTERSTITIAL_DISCONNECT_AD_UNIT.getString(), new AdManagerAdRequest.Builder().build(), new DisconnectAdLoadCallback(this, 2));
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
