/*
 * Watch face service that builds an AnimalWatchFace in the display mode derived from the watch
 * state and wraps it in a WatchfaceEngineSession with a frame interval of one second.
 */
package com.samsung.android.watch.watchface.animal;

import android.view.SurfaceHolder;

import app.res.drawable2.BaseWatchFace;
import app.res.drawable2.WatchfaceEngineSession;
import app.res.drawable2.WatchfaceService;
import app.watchface.animal.AnimalWatchFace;
import app.watchface.mode.DisplayMode;

import c.a0.g.b0;
import c.a0.g.s;

import java.util.concurrent.TimeUnit;

public class AnimalWatchFaceService extends WatchfaceService {
    /**
     * One second in milliseconds (1000), passed to every WatchfaceEngineSession that
     * createEngineSession builds.
     */
    public static final long FRAME_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1);

    @Override
    public s createEngineSession(BaseWatchFace watchface, SurfaceHolder holder, b0 watchState) {
        return new WatchfaceEngineSession(watchface, this, holder, watchState, FRAME_INTERVAL_MILLIS);
    }

    @Override
    public BaseWatchFace createWatchface(b0 watchState) {
        DisplayMode mode = getDisplayMode(watchState);
        // The live face gets the display mode taken from watchState and a null host, unlike the config
        // and companion instances.
        return new AnimalWatchFace(this, mode, null);
    }

    @Override
    public int getWatchfaceType() {
        return 0;
    }
}
