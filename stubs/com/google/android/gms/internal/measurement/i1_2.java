// Stand-in for an analytics-SDK helper under its shrunk name: its work can't be told from its one
// caller, so it only logs the call.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.util.Log;

public final class i1_2 {
    public static void h(Activity activity, int value) {
        Log.d("i1_2", "h(" + activity.getClass().getSimpleName() + ", " + value + ")");
    }
}
