package app.watchface.logging;

import android.content.Context;
import android.util.Log;

/**
 * Writes usage events to the log, one line each, as the analytics service receives them.
 */
public class EventLogger {
    public static final String TAG = "EventLogger";

    /**
     * Who the events are logged for; null until init runs, and events logged before that are
     * dropped.
     */
    private static String appId = null;

    /**
     * Called once per process. A null serviceId logs the events under the app's package name.
     */
    public static void init(Context context, String serviceId) {
        appId = serviceId != null ? serviceId : context.getPackageName();
        Log.i(TAG, "init " + appId);
    }

    public static void logEvent(String eventId) {
        write("event " + eventId);
    }

    public static void logEvent(String eventId, String screenId) {
        logEventWithScreen(eventId, screenId);
    }

    public static void logEventWithScreen(String eventId, String screenId) {
        write("event " + eventId + " screen " + screenId);
    }

    public static void logSetting(String settingId, String value) {
        write("setting " + settingId + " value " + value);
    }

    private static void write(String line) {
        if (appId == null) {
            return;
        }
        Log.i(TAG, appId + ": " + line);
    }
}
