package app.watchface.analytics;

import android.content.Context;
import android.util.Log;

import app.watchface.mode.DisplayMode;

import java.util.EnumMap;

/**
 * The analytics service's view of a face's content: a face registers, per display mode, the
 * listener that reports its content, and the service takes the content once on registering.
 */
public class Analytics {
    public interface ContentListener {
        void onContentChanged();
    }

    private static final EnumMap<DisplayMode, ContentListener> listeners = new EnumMap<>(DisplayMode.class);

    public static void register(Context context, ContentListener listener, DisplayMode displayMode) {
        listeners.put(displayMode, listener);
        Log.i("Analytics", context.getPackageName() + " registered for " + displayMode);
        listener.onContentChanged();
    }

    public static void unregister(DisplayMode displayMode) {
        listeners.remove(displayMode);
    }
}
