package app.disconnect;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import com.jimbovpn.jimbo2023.app.ui.DisConnectingActivity;
import com.jimbovpn.jimbo2023.app.ui.servers.ServerActivity;

import config.RemoteConfigKeys;

import logging.ErrorLogger;

/**
 * Confirm-button handler for two dialogs. Id 0 confirms disconnect on the disconnect screen; any
 * other id opens the store listing from the server screen. The activity is cast to match the id.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final Dialog dialog;
    // Selects which of the merged listeners this instance runs
    public final int variant;

    public DialogActionListener(Dialog dialog, AppCompatActivity appCompatActivity, int i) {
        this.variant = i;
        this.dialog = dialog;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                DisConnectingActivity disConnectingActivity = (DisConnectingActivity) this.activity;
                Intrinsics.checkNotNullParameter(disConnectingActivity, "this$0");
                // The dialog is dismissed before the activity finishes, so its window doesn't
                // outlive the activity. The broadcast is the same stop signal DisconnectTask
                // sends.
                dialog.dismiss();
                disConnectingActivity.sendBroadcast(new Intent("bisivpnStopV2rayServiceAndDisconnectIntentFilter"));
                disConnectingActivity.finish();
                return;
            default:
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                ServerActivity serverActivity = (ServerActivity) this.activity;
                Intrinsics.checkNotNullParameter(serverActivity, "this$0");
                try {
                    dialog2.dismiss();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    String string = "https://play.google.com/store/apps/details?id=com.example.app";
                    // The remote link replaces the built-in store address only when it is non-null
                    // and non-empty. An empty config value keeps the default.
                    String link = RemoteConfigKeys.GOOGLE_PLAY_LINK.getString();
                    if (link != null) {
                        if (link.length() != 0) {
                            string = RemoteConfigKeys.GOOGLE_PLAY_LINK.getString();
                            Intrinsics.checkNotNull(string);
                        }
                    }
                    intent.setData(Uri.parse(string));
                    serverActivity.startActivity(intent);
                    serverActivity.finish();
                    return;
                } catch (Exception e) {
                    // If startActivity throws, for example when no app handles the view intent,
                    // the error is logged and the server screen stays open.
                    ErrorLogger.log(serverActivity.errorTag, "showInvalidUpdateDialog", e, "btnUpdate.setOnClickListener");
                    return;
                }
        }
    }
}
