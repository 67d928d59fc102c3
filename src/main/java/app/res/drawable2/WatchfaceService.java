/*
 * Gives the system one engine per request, each holding its own face and session. In onCreate the
 * face is made and inited before its session exists, and every later engine callback goes straight
 * to that session. So no callback can be handled before onCreate. Taps reach the engine as
 * wallpaper commands and are passed on with the time they were handled.
 */
package app.res.drawable2;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.watchface.mode.DisplayMode;

import c.a0.g.b0;
import c.a0.g.s;

/**
 * The service the system binds as a watch face. Each engine it gives out makes its face with
 * createWatchface, inits it, and passes the host's events to the session that createEngineSession
 * makes for it.
 */
public abstract class WatchfaceService extends WallpaperService {
    /** A tap the user finished: the only tap type that acts. */
    public static final int TAP_TYPE_TAP = 2;

    public abstract BaseWatchFace createWatchface(b0 watchState);

    public abstract s createEngineSession(BaseWatchFace watchface, SurfaceHolder holder, b0 watchState);

    public abstract int getWatchfaceType();

    public DisplayMode getDisplayMode(b0 watchState) {
        // A headless state gives CUSTOMIZATION mode; any other gives NORMAL.
        return watchState.headless ? DisplayMode.CUSTOMIZATION : DisplayMode.NORMAL;
    }

    @Override
    public Engine onCreateEngine() {
        return new WatchfaceEngine(new b0(false));
    }

    public class WatchfaceEngine extends Engine {
        public final b0 watchState;
        public BaseWatchFace watchface;
        public s session;

        public WatchfaceEngine(b0 watchState) {
            this.watchState = watchState;
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            watchface = createWatchface(watchState);
            // Init runs before the session is made, so the session always receives a face that is
            // already set up.
            watchface.init();
            session = createEngineSession(watchface, holder, watchState);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The super call runs first, so the engine's own surface handling is done before the
            // face resizes.
            super.onSurfaceChanged(holder, format, width, height);
            session.onSurfaceChanged(width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            session.onVisibilityChanged(visible);
        }

        @Override
        public void onAmbientModeChanged(boolean inAmbientMode, long animationDuration) {
            // The animation duration is dropped; the session switches mode at once.
            session.onAmbientModeChanged(inAmbientMode);
        }

        @Override
        public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
            // Other commands are ignored. The time is taken on arrival, in uptime milliseconds,
            // because the command carries no time of its own.
            if (WallpaperManager.COMMAND_TAP.equals(action)) {
                session.onTapCommand(TAP_TYPE_TAP, x, y, SystemClock.uptimeMillis());
            }
            return null;
        }

        @Override
        public void onDestroy() {
            // The session goes first, unregistering its receiver, cancelling frames and destroying
            // the face's layers, before the engine itself is torn down.
            session.onDestroy();
            super.onDestroy();
        }
    }
}
