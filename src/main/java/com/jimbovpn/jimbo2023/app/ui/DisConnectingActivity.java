package com.jimbovpn.jimbo2023.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.disconnect.DisconnectClickListener;
import app.disconnect.DisconnectTask;

import binding.ActivityBindingLayout;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.jimbovpn.jimbo2023.R;
import com.jimbovpn.jimbo2023.app.base.BaseActivity;

/**
 * The disconnect screen. It stops the tunnel at once, loads the disconnect ad and shows its action
 * button once loading is finished, or after 10 s at the latest.
 */
public class DisConnectingActivity extends BaseActivity implements OnUserEarnedRewardListener {
    public final String logTag = "DisConnectingActivity";
    public ActivityBindingLayout binding;
    public InterstitialAd interstitialAd;
    public RewardedInterstitialAd rewardedInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnecting);
        binding = ActivityBindingLayout.bind(findViewById(R.id.root_layout));
        binding.actionButton.setOnClickListener(new DisconnectClickListener(this, 0));
        binding.cancelButton.setOnClickListener(new DisconnectClickListener(this, 1));
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DisconnectTask(this, 0));
        handler.postDelayed(new DisconnectTask(this, 1), 10000L);
    }

    public void onAdLoadFinished() {
        binding.actionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        new DisconnectClickListener(this, 1).onClick(binding.cancelButton);
    }

    /** The tunnel was stopped when the screen opened, so the reward asks for nothing more. */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}
