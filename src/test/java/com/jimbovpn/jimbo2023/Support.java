package com.jimbovpn.jimbo2023;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** What the screen tests share: remote values, the analytics log, broadcasts and the main looper. */
final class Support {
    /** Sets the remote config values, given as key, value pairs; every other key reads false or "". */
    static void config(Object... keysAndValues) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    /** Whether the analytics event was logged with the label and a detail that starts as given. */
    static boolean logged(String event, String label, String detail) {
        Pattern bundle = Pattern.compile(".*label=" + Pattern.quote(label) + "[,}].*");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.startsWith("event " + event + " ") && bundle.matcher(item.msg).matches()
                    && item.msg.contains("detail=" + detail)) {
                return true;
            }
        }
        return false;
    }

    /** The actions broadcast so far; a ConnectionNotifier event reads "event:" and its name. */
    static List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        Application application = RuntimeEnvironment.getApplication();
        for (Intent intent : shadowOf(application).getBroadcastIntents()) {
            String event = intent.getStringExtra("event");
            actions.add(event != null ? "event:" + event : intent.getAction());
        }
        return actions;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
