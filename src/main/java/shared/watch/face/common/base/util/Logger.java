package shared.watch.face.common.base.util;

import android.util.Log;

/**
 * Debug messages to the system log.
 */
public class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
