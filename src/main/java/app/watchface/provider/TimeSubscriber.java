package app.watchface.provider;

import app.watchface.mode.DisplayMode;

/**
 * Keeps a time provider ticking while a face on the watch's screen uses it; previews show a fixed
 * time and do not subscribe.
 */
public class TimeSubscriber {
    public static void subscribe(TimeProvider provider, DisplayMode displayMode) {
        if (displayMode == DisplayMode.NORMAL) {
            provider.subscribe();
        }
    }

    public static void unsubscribe(TimeProvider provider, DisplayMode displayMode) {
        if (displayMode == DisplayMode.NORMAL) {
            provider.unsubscribe();
        }
    }
}
