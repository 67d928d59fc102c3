package app.offload;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the always-on offload device (not rebuilt here): it keeps the last layout it was
 * sent, as the always-on display would take it, and logs it.
 */
public class OffloadManager {
    private static OffloadManager instance;

    public OffloadLayout lastLayout;

    public static synchronized OffloadManager getInstance() {
        if (instance == null) {
            instance = new OffloadManager();
        }
        return instance;
    }

    public void sendLayout(Context context, OffloadLayout layout) {
        lastLayout = layout;
        Log.i("OffloadManager", "layout from " + context.getPackageName() + ": background "
                + layout.background.getWidth() + "x" + layout.background.getHeight() + ", "
                + layout.elements.size() + " hands");
    }
}
