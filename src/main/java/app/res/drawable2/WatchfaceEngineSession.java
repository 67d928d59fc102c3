/*
 * Turns the host's events into draws of the face. A self-reposting frame runnable paces redraws, a
 * time receiver redraws on ticks and clock changes, and every other event goes to the face and
 * then draws once. The visible and ambient flags kept here decide whether frames repeat, and
 * drawFrame does nothing while hidden. The receiver is registered in the constructor and
 * unregistered in onDestroy, so onDestroy must run exactly once per session.
 */
package app.res.drawable2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import app.watchface.mode.DisplayMode;

import c.a0.g.b0;
import c.a0.g.s;

/**
 * Draws a face onto an engine's surface, every frame interval while it is shown and interactive,
 * and on each time tick in ambient mode, and passes the host's events to the face.
 */
public class WatchfaceEngineSession extends s {
    public final BaseWatchFace watchface;
    private final Context context;
    private final SurfaceHolder holder;
    private final long frameIntervalMillis;
    /**
     * The main looper runs every frame on the main thread, whichever thread schedules it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean visible = false;
    private boolean ambient = false;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            drawFrame();
            // Reposting only while visible and not ambient stops the loop by itself once the face
            // hides or goes ambient; ambient redraws then come from the time receiver alone.
            if (visible && !ambient) {
                handler.postDelayed(this, frameIntervalMillis);
            }
        }
    };

    private final BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            watchface.onTimeTick();
            drawFrame();
        }
    };

    public WatchfaceEngineSession(BaseWatchFace watchface, Context context, SurfaceHolder holder, b0 watchState, long frameIntervalMillis) {
        this.watchface = watchface;
        this.context = context;
        this.holder = holder;
        this.frameIntervalMillis = frameIntervalMillis;
        // Time-set and time-zone changes also redraw, so the face does not wait for the next
        // minute's tick after the clock changes.
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        context.registerReceiver(timeReceiver, filter);
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        // The face rescales from its design size before the draw, e.g. a 360-wide design on a
        // 450-wide surface draws at 1.25x.
        watchface.onSurfaceChanged(width, height, context.getResources().getDisplayMetrics().densityDpi);
        drawFrame();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (visible) {
            // The reload runs before the layers turn visible.
            watchface.onReloadSettings();
        }
        watchface.setVisible(visible);
        scheduleFrames();
    }

    @Override
    public void onAmbientModeChanged(boolean ambient) {
        this.ambient = ambient;
        watchface.onAmbientChanged(ambient);
        watchface.onInteractiveChanged(!ambient);
        // Only a NORMAL face sends a snapshot on entering ambient; a CUSTOMIZATION face does not.
        if (ambient && watchface.displayMode == DisplayMode.NORMAL) {
            watchface.drawSnapshot();
        }
        // On entering ambient a visible face still gets one immediate frame; the runnable just
        // does not repost.
        scheduleFrames();
    }

    @Override
    public void onTapCommand(int tapType, int x, int y, long eventTimeMs) {
        watchface.onTapCommand(tapType, x, y, eventTimeMs);
        drawFrame();
    }

    @Override
    public void onComplicationData(int slotId, c.a0.d.i.a data) {
        watchface.onComplicationData(slotId, data);
        drawFrame();
    }

    @Override
    public void onDestroy() {
        visible = false;
        // Clearing the flag and the pending frame first means no frame draws on a face whose
        // layers are being destroyed.
        handler.removeCallbacks(frame);
        context.unregisterReceiver(timeReceiver);
        watchface.onPause();
    }

    private void scheduleFrames() {
        // Removing first keeps at most one frame pending, so repeated events never stack loops
        // running at a multiple of the rate.
        handler.removeCallbacks(frame);
        if (visible) {
            handler.post(frame);
        }
    }

    public void drawFrame() {
        if (!visible) {
            return;
        }
        // lockCanvas gives null while the surface is not ready, and the frame is then skipped.
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            watchface.draw(canvas);
        } finally {
            // The canvas is posted even if draw throws, so the surface is not left locked.
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
