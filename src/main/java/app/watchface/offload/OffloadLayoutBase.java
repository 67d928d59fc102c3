package app.watchface.offload;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import app.offload.OffloadManager;
import app.offload.layout.HandElement;
import app.watchface.mode.DisplayMode;

import java.util.ArrayList;

/**
 * Hands a face's always-on layout to the offload device. Once started it hears the host's ambient
 * changes for its listener and passes them on; on each ambient entry one snapshot is due, until
 * the layout is sent, and resume lets the next one through.
 */
public class OffloadLayoutBase {
    public interface AmbientListener {
        void onAmbientModeChanged(boolean isAmbient);
    }

    private static final ArrayList<OffloadLayoutBase> started = new ArrayList<>();

    public Context context;
    public DisplayMode displayMode;
    /** The screen size. */
    public int width;
    public int height;
    /** True while started on a device that supports offload. */
    public boolean enabled = false;
    public OffloadManager offloadManager = null;

    private final AmbientListener listener;
    private boolean ambient = false;
    private boolean sent = false;

    public OffloadLayoutBase(Context context, DisplayMode displayMode, AmbientListener listener) {
        this.context = context;
        this.displayMode = displayMode;
        this.listener = listener;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
    }

    /**
     * Only the face on the watch's screen has an always-on layout.
     */
    public boolean isSupported() {
        return displayMode == DisplayMode.NORMAL;
    }

    /**
     * Passes the host's ambient change to the started layouts of a listener; false when it has
     * none.
     */
    public static boolean notifyAmbientChanged(Object listener, boolean isAmbient) {
        boolean heard = false;
        for (OffloadLayoutBase layout : new ArrayList<>(started)) {
            if (layout.listener == listener) {
                layout.ambient = isAmbient;
                layout.listener.onAmbientModeChanged(isAmbient);
                heard = true;
            }
        }
        return heard;
    }

    public void start() {
        enabled = isSupported();
        if (!started.contains(this)) {
            started.add(this);
        }
    }

    public void pause() {
        enabled = false;
        started.remove(this);
    }

    public void resume() {
        sent = false;
    }

    /**
     * A bitmap of the screen size to draw the snapshot into while one is due, else null.
     */
    public Bitmap captureBitmap() {
        if (!enabled || !ambient || sent) {
            return null;
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public void onLayoutSent() {
        sent = true;
    }

    public HandElement createHourHand(Bitmap bitmap, float pivotX, float pivotY, float centerX, float centerY) {
        return new HandElement(HandElement.Kind.HOUR, bitmap, pivotX, pivotY, centerX, centerY);
    }

    public HandElement createMinuteHand(Bitmap bitmap, float pivotX, float pivotY, float centerX, float centerY) {
        return new HandElement(HandElement.Kind.MINUTE, bitmap, pivotX, pivotY, centerX, centerY);
    }
}
