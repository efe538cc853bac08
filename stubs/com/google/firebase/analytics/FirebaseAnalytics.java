// Stand-in for Firebase Analytics (not in the project): logs each event's name and bundle to the
// device log under the tag "FirebaseAnalytics" instead of sending it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final EventLogger a = new EventLogger();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class EventLogger {
        public void b(Bundle params, String origin, String name, boolean sync) {
            Log.i("FirebaseAnalytics", "event " + name + " " + params);
        }
    }
}
