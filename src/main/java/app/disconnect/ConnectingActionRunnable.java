/*
 * Runs one ConnectingActivity step chosen by an int code, so a single Runnable type can be posted
 * for each step. Codes 0, 1 and 2 call proceed(), startConnecting() and i1_2.h(activity, 6). Code
 * 3 ends the ad phase, but only while the activity reports a connection and is not halted. Any
 * other code calls onMessageReceived().
 */
package app.disconnect;

import android.content.Intent;

import com.google.android.gms.internal.measurement.i1_2;
import com.jimbovpn.jimbo2023.app.ui.ConnectingActivity;
import config.RemoteConfigKeys;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectingActionRunnable implements Runnable {
    public final ConnectingActivity activity;
    /**
     * Picks the branch in run(). The default branch sits before case 3 in the switch, but it still
     * matches only codes other than 0 to 3.
     */
    public final int action;

    public ConnectingActionRunnable(ConnectingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ConnectingActivity connectingActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(connectingActivity, "this$0");
                connectingActivity.proceed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(connectingActivity, "this$0");
                connectingActivity.startConnecting();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(connectingActivity, "this$0");
                i1_2.h(connectingActivity, 6);
                break;
            default:
                Intrinsics.checkNotNullParameter(connectingActivity, "this$0");
                connectingActivity.onMessageReceived();
                break;
            case 3:
                    Intrinsics.checkNotNullParameter(connectingActivity, "this$0");
                    // Both checks must pass. Otherwise nothing is broadcast and adFinished keeps
                    // its previous value.
                    if (connectingActivity.isConnected() && !connectingActivity.halted) {
                        connectingActivity.adFinished = true;
                        // With LOAD_ADS_BY_VPN off, the connect intent is broadcast; with it on,
                        // only the connected UI state is. In both cases startConnecting() runs
                        // after adFinished is set.
                        if (!RemoteConfigKeys.LOAD_ADS_BY_VPN.getBoolean()) {
                            Intent connectIntent = new Intent("bisivpnconnectV2rayBroadCastIntentFilter");
                            connectingActivity.sendBroadcast(connectIntent);
                        } else {
                            Intent connectedIntent = new Intent("bisivpnchangeUiStateToConnectedBroadCastIntentFilter");
                            connectingActivity.sendBroadcast(connectedIntent);
                        }
                        connectingActivity.startConnecting();
                    }
                    break;
        }
    }
}
