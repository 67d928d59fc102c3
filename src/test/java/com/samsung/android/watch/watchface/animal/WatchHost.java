package com.samsung.android.watch.watchface.animal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;

import com.airbnb.lottie.Lottie;
import com.airbnb.lottie.LottieConfig;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.configurations.reducemotion.ReducedMotionMode;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSurfaceView;

import app.res.drawable2.WatchfaceEngineSession;
import app.res.drawable2.WatchfaceService;
import app.watchface.animal.AnimalWatchFace;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the watch host's part for tests and the start example: binds AnimalWatchFaceService as the
 * system does, gives its engine a 360 x 360 surface backed by a bitmap, and shows it.
 */
public class WatchHost {
    static {
        // The animation library loads on the calling thread, so a face has its animation at once,
        // and shows it still, as with reduced motion: Robolectric would run a playing animation to
        // its end at once, moving the clock on by its whole length.
        LottieTask.EXECUTOR = Runnable::run;
        Lottie.initialize(new LottieConfig.Builder().setReducedMotionOption(context -> ReducedMotionMode.REDUCED_MOTION).build());
    }

    public final AnimalWatchFaceService service = Robolectric.setupService(AnimalWatchFaceService.class);
    public final WatchfaceService.WatchfaceEngine engine = (WatchfaceService.WatchfaceEngine) service.onCreateEngine();
    public final Surface surface = new Surface();

    public static class Surface extends ShadowSurfaceView.FakeSurfaceHolder {
        public final Bitmap bitmap = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        public int frames = 0;

        @Override
        public Canvas lockCanvas() {
            return new Canvas(bitmap);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            frames++;
        }
    }

    public WatchHost() {
        engine.onCreate(surface);
        engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 360, 360);
        engine.onVisibilityChanged(true);
    }

    public AnimalWatchFace face() {
        return (AnimalWatchFace) engine.watchface;
    }

    public WatchfaceEngineSession session() {
        return (WatchfaceEngineSession) engine.session;
    }

    /** Lets the main looper run for the given time. */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
