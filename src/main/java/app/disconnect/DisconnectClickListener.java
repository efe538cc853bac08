package app.disconnect;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import binding.ActivityBindingLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.jimbovpn.jimbo2023.app.ui.DisConnectingActivity;
import com.jimbovpn.jimbo2023.app.ui.cv.ButtonRegular;
import com.jimbovpn.jimbo2023.app.ui.cv.TextViewRegular;

import config.RemoteConfigKeys;

import logging.ErrorLogger;

/**
 * Click handler for the disconnect screen. Id 0 handles the action button; any other id opens the
 * exit confirmation dialog.
 */
public final class DisconnectClickListener implements View.OnClickListener {
    public final DisConnectingActivity activity;
    // Selects which of the merged listeners this instance runs
    public final int variant;

    public DisconnectClickListener(DisConnectingActivity disConnectingActivity, int i) {
        this.variant = i;
        this.activity = disConnectingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DisConnectingActivity disConnectingActivity = this.activity;
                Intrinsics.checkNotNullParameter(disConnectingActivity, "this$0");
                ActivityBindingLayout activityBindingLayout = disConnectingActivity.binding;
                Intrinsics.checkNotNull(activityBindingLayout);
                ((ButtonRegular) activityBindingLayout.actionButton).setVisibility(View.INVISIBLE);
                ActivityBindingLayout activityBindingLayout2 = disConnectingActivity.binding;
                Intrinsics.checkNotNull(activityBindingLayout2);
                ((TextView) activityBindingLayout2.statusView).setText("Disconnected");
                // The show order matches the load order in DisconnectTask: the rewarded
                // interstitial first, but only if its field is non-null (it actually loaded).
                // Otherwise control falls through to the interstitial check.
                if (RemoteConfigKeys.REW_INT_DIS_ACTIVE.getBoolean() && RemoteConfigKeys.REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT.getString() != null) {
                    RewardedInterstitialAd rewardedInterstitialAd = disConnectingActivity.rewardedInterstitialAd;
                    if (rewardedInterstitialAd != null) {
                        // The activity doubles as the reward listener.
                        rewardedInterstitialAd.show(disConnectingActivity, disConnectingActivity);
                        return;
                    }
                }
                // The interstitial is shown only when it has loaded. Its DisconnectAdCallback then
                // clears the field and finishes the activity on dismissal or show failure.
                if (RemoteConfigKeys.INT_DIS_ACTIVE.getBoolean() && RemoteConfigKeys.INTERSTITIAL_DISCONNECT_AD_UNIT.getString() != null && disConnectingActivity.interstitialAd != null) {
                    Intrinsics.checkNotNullParameter(disConnectingActivity.logTag, "tag");
                    InterstitialAd interstitialAd = disConnectingActivity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(disConnectingActivity);
                        return;
                    }
                    return;
                }
                // Neither ad is available, so the screen closes directly.
                disConnectingActivity.finish();
                return;
            default:
                DisConnectingActivity disConnectingActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(disConnectingActivity2, "this$0");
                // Any exception while building or showing the dialog is logged under
                // "showExitDialog" and swallowed. The screen stays as it was.
                try {
                    Dialog dialog = new Dialog(disConnectingActivity2);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // The window dims what is behind it to 0.4. Its background is transparent,
                        // so only the inflated layout's own background is drawn.
                        window.setDimAmount(0.4f);
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    ActivityBindingLayout activityBindingLayout3 = ActivityBindingLayout.inflate(dialog.getLayoutInflater());
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) activityBindingLayout3.contentLayout;
                    TextViewRegular textViewRegular = (TextViewRegular) activityBindingLayout3.statusView;
                    textViewRegular.setText(disConnectingActivity2.getString(2131951723));
                    ((ButtonRegular) activityBindingLayout3.cancelButton).setOnClickListener(new DialogCloseListener(dialog, 2));
                    ((ButtonRegular) activityBindingLayout3.actionButton).setOnClickListener(new DialogActionListener(dialog, disConnectingActivity2, 0));
                    // The content width is 90% of the screen width, truncated to int. For example,
                    // 1080 px gives 972 px. It is set after setContentView. If getLayoutParams
                    // returns null, the check throws and the catch below logs it.
                    int dialogWidth = (int) (disConnectingActivity2.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    dialog.setContentView((LinearLayoutCompat) activityBindingLayout3.rootLayout);
                    ViewGroup.LayoutParams layoutParams = linearLayoutCompat.getLayoutParams();
                    Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                    layoutParams.width = dialogWidth;
                    linearLayoutCompat.setLayoutParams(layoutParams);
                    // A back press dismisses the dialog without sending the stop broadcast.
                    dialog.setCancelable(true);
                    dialog.show();
                    return;
                } catch (Exception e) {
                    ErrorLogger.log(disConnectingActivity2.logTag, "showExitDialog", e, "");
                    return;
                }
        }
    }
}
