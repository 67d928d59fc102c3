package shared.watch.style.config;

import com.samsung.android.watch.watchface.WatchfaceView;

import app.res.drawable2.BaseWatchFace;

/**
 * What a customization screen gives its config view: the preview view and the face it shows.
 */
public interface ConfigHost {
    WatchfaceView getWatchfaceView();

    BaseWatchFace getWatchfaceEngine();
}
