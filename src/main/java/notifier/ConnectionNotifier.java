/*
 * Sends one broadcast per connection event, carrying the event name in the "event" extra.
 */
package notifier;

import android.content.Context;
import android.content.Intent;

/**
 * Broadcasts a connection event ("connect", "disconnect", "reward") to the app's receivers.
 */
public final class ConnectionNotifier {
    public static final String ACTION = "bisivpnConnectionEventBroadCastIntentFilter";
    public static final String EXTRA_EVENT = "event";

    public static void send(Context context, String event) {
        Intent intent = new Intent(ACTION);
        // Limits delivery to receivers inside this app's own package.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_EVENT, event);
        context.sendBroadcast(intent);
    }
}
