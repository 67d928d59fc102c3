/*
 * Checks that WatchfaceView's onDraw draws nothing until it has both a face and a laid-out size.
 * It also checks that the face then uses the view's size for taps. The shadow canvas's recorded
 * description shows what, if anything, was drawn.
 */
package com.samsung.android.watch.watchface;

import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadow.api.Shadow;

import app.watchface.animal.AnimalWatchFace;
import app.watchface.mode.DisplayMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The preview view draws its face only once it has a face and a size.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchfaceViewTest {
    /**
     * Robolectric's legacy canvas shadow records draw calls as text. An empty description
     * therefore means onDraw drew nothing.
     */
    private static String drawn(WatchfaceView view) {
        Canvas canvas = new Canvas();
        view.onDraw(canvas);
        return ((ShadowLegacyCanvas) Shadow.extract(canvas)).getDescription();
    }

    @Test
    public void drawsOnceItHasAFaceAndASize() {
        WatchfaceView view = new WatchfaceView(RuntimeEnvironment.getApplication(), null);
        assertEquals("", drawn(view));
        AnimalWatchFace face = new AnimalWatchFace(RuntimeEnvironment.getApplication(), DisplayMode.CUSTOMIZATION, null);
        face.init();
        view.setWatchface(face);
        assertEquals("", drawn(view));

        view.layout(0, 0, 180, 180);
        // The layout is 180 x 180, yet the drawn bitmap is 360 x 360. Only the start of the
        // description is matched.
        assertTrue(drawn(view).startsWith("Bitmap at (0,0) with height=360 and width=360"));

        // The face takes the view's size: (150, 150) on the half-size view is its bottom right corner.
        face.onSettingChanged("complication-br-edge", "Steps");
        // With Steps set on the bottom-right slot, a tap at (150, 150) on the 180-wide view lands
        // on that slot. It logs the tap event checked next.
        face.onTapCommand(2, 150, 150, 0);
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(log -> log.msg.endsWith("event WF5014 screen WF501")));
        face.onPause();
    }
}
