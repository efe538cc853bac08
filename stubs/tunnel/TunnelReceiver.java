// Stand-in for the VPN tunnel (the service and core that bring the tunnel up, not in the project; a
// device tunnel can't run here): it takes the connect request and reports the tunnel up to the UI.
package tunnel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TunnelReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(new Intent("bisivpnchangeUiStateToConnectedBroadCastIntentFilter"));
    }
}
