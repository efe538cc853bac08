package logging;

import android.util.Log;

/**
 * Logs a caught exception with the screen's tag, the method it happened in and a detail.
 */
public final class ErrorLogger {
    public static void log(String tag, String where, Exception exception, String detail) {
        Log.e(tag, where + " " + detail, exception);
    }
}
