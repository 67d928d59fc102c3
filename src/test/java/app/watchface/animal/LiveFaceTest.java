/*
 * Runs the live face on a simulated host and checks drawn frames, widget colours, the animation,
 * taps and hand angles against the real clock. Angles are compared with a tolerance through the
 * circular distance helper, which AmbientTest also uses. WatchHost.run advances the simulated
 * time, so angle changes are checked over known spans of milliseconds.
 */
package app.watchface.animal;

import android.app.WallpaperManager;
import android.graphics.Color;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.samsung.android.watch.watchface.animal.R;
import com.samsung.android.watch.watchface.animal.WatchHost;
import com.samsung.android.watch.watchface.widget.FaceWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.watchface.animation.AnimationWidget;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The live face as the system runs it: drawing, taps and the hands' motion.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFaceTest {
    private final WatchHost host = new WatchHost();
    private final AnimalWatchFace face = host.face();
    private final int[] colors = RuntimeEnvironment.getApplication().getResources().getIntArray(R.array.animal_hands_colors);

    @After
    public void tearDown() {
        host.engine.onDestroy();
    }

    /**
     * The shortest gap between two angles in degrees, from 0 to 180. Adding 540 keeps the Java
     * remainder non-negative. Example: a 350, b 10 gives 340, then (340 + 540) % 360 = 160, minus
     * 180 is -20, so 20.
     */
    static float distance(float a, float b) {
        return Math.abs(((a - b) % 360 + 540) % 360 - 180);
    }

    static void assertAngle(float expected, float actual, float tolerance) {
        assertTrue("expected " + expected + " but was " + actual, distance(expected, actual) <= tolerance);
    }

    /**
     * 30 degrees an hour plus half a degree a minute, on the 12-hour Calendar.HOUR: 3:30 gives (3
     * + 0.5) * 30 = 105.
     */
    private static float liveHour() {
        Calendar now = Calendar.getInstance();
        return (now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) / 60.0f) * 30;
    }

    /**
     * The animation is the second child of the second top-level widget.
     */
    private AnimationWidget animation() {
        return (AnimationWidget) face.getWidgets().get(1).children.get(1);
    }

    @Test
    public void drawsEachFrameAtTheRealTime() {
        WatchHost.run(1000);
        int frames = host.surface.frames;
        assertTrue(frames >= 1);
        assertEquals(Color.BLACK, face.getWidgets().get(0).color);
        assertSame(LottieCompositionFactory.fromAssetSync(RuntimeEnvironment.getApplication(), "json/Animal_Monkey.json").getValue(), animation().composition);
        assertTrue(animation().isRunning());
        assertEquals(Color.argb(64, 0, 0, 0), face.getWidgets().get(2).children.get(0).color);

        Calendar now = Calendar.getInstance();
        assertAngle(liveHour(), face.hands.hourHand.orientation, 1);
        // The tolerances let the clock move on between the frame and this Calendar read: 7 degrees
        // is just over one minute's step and 15 is two and a half seconds'.
        assertAngle(now.get(Calendar.MINUTE) * 6, face.hands.minuteHand.orientation, 7);
        assertAngle(now.get(Calendar.SECOND) * 6, face.hands.secondHand.orientation, 15);
        assertEquals(colors[0], face.hands.secondHand.color);

        float second = face.hands.secondHand.orientation;
        WatchHost.run(2000);
        assertTrue(host.surface.frames >= frames + 2);
        // 2000 ms at 6 degrees a second gives 12 degrees more.
        assertAngle(second + 12, face.hands.secondHand.orientation, 1);
    }

    @Test
    public void aTapAwayFromTheCornersShowsAnotherAnimal() {
        WatchHost.run(100);
        for (int i = 0; i < 5; i++) {
            LottieComposition before = animation().composition;
            // Each tap at (180, 250) must replace the composition, five times in a row.
            host.engine.onCommand(WallpaperManager.COMMAND_TAP, 180, 250, 0, null, false);
            WatchHost.run(100);
            assertNotSame(before, animation().composition);
        }
        // At least one of the taps is logged as an event under the EventLogger tag.
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(log -> log.msg.endsWith("event WF5010 screen WF501")));

        // A touch that is not a finished tap changes nothing.
        LottieComposition shown = animation().composition;
        host.session().onTapCommand(0, 180, 250, 0);
        WatchHost.run(100);
        assertSame(shown, animation().composition);
    }

    @Test
    public void handsSweepFromThePreviewTimeWhenShownAndStopWhenHidden() {
        WatchHost.run(1000);
        host.engine.onVisibilityChanged(false);
        WatchHost.run(2000);
        // The tick timer stopped: the hidden second hand follows the clock's seconds alone.
        assertAngle(Calendar.getInstance().get(Calendar.SECOND) * 6, face.hands.secondHand.orientation, 7);
        assertFalse(animation().isRunning());

        host.engine.onVisibilityChanged(true);
        // The sweep starts at the preview time, 10:08:36.
        assertAngle(304, face.hands.hourHand.orientation, 0.5f);
        assertAngle(51.6f, face.hands.minuteHand.orientation, 0.5f);

        // Within 600 ms the sweep has caught up with the live time, after which a second moves the
        // hand 6 degrees.
        WatchHost.run(600);
        assertAngle(liveHour(), face.hands.hourHand.orientation, 1);
        float second = face.hands.secondHand.orientation;
        WatchHost.run(1000);
        assertAngle(second + 6, face.hands.secondHand.orientation, 1);
    }

    @Test
    public void complicationsAreAddedUnderTheHands() {
        face.onSettingChanged("complication-tr-edge", "Steps");
        FaceWidget slot = face.complications.getSlots()[1].getWidget();
        // The slot widget sits before the hands widget in the list, so it is drawn beneath them;
        // the top-right slot starts at x 200.
        assertTrue(face.getWidgets().indexOf(slot) < face.getWidgets().indexOf(face.hands.getWidget()));
        assertEquals(200, slot.bounds.left);

        face.onSettingChanged("complication-tr-edge", "none");
        // Choosing "none" takes the slot widget out of the list again.
        assertFalse(face.getWidgets().contains(slot));
    }
}
