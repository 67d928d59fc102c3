/*
 * Checks the hand animator's sweep from a starting pose to the live time, and the tick timer's
 * angle over time. Time only moves when `run` idles Robolectric's main looper, so every frame the
 * animator or timer posts runs inside those calls. The shared listener records each hour and
 * second angle in order and counts finishes. JUnit builds a new instance for each test, so the
 * lists and the count start empty every time.
 */
package app.watchface.hands;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.watchface.provider.HandAngles;
import app.watchface.provider.TimeProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sweep's path and end, and the tick timer's angle.
 */
@RunWith(RobolectricTestRunner.class)
public class HandsTimingTest {
    private final List<Float> hours = new ArrayList<>();
    private final List<Float> seconds = new ArrayList<>();
    /**
     * Counts onAnimationFinished calls. A sweep that ends must leave 1 here and a cancelled one 0.
     */
    private int finished = 0;

    private final HandAnimator.HandListener listener = new HandAnimator.HandListener() {
        public void setHourAngle(float angle) { hours.add(angle); }
        public void setMinuteAngle(float angle) { }
        public void setSecondAngle(float angle) { seconds.add(angle); }
        public void onAnimationFinished() { finished++; }
    };

    /** The live time at 1:00:50. */
    private final TimeProvider oneOClock = new TimeProvider() {
        public float getHour() { return 1; }
        public float getMinute() { return 0; }
        public float getSecond() { return 50; }
    };

    /**
     * idleFor moves the main looper's clock on by the given time and runs every task due within
     * it. The animator and the timer see that much time pass.
     */
    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theSweepTakesTheShortWayAcrossTwelveAndEndsOnTheLiveTime() {
        HandAnimator animator = new HandAnimator();
        animator.setListener(listener);
        // A default HandAngles is the starting pose. The first hour angle asserted below shows it
        // reads about 10.13, which is 10 + 8/60 for 10:08.
        animator.animateHands(oneOClock, new HandAngles(), false);
        assertTrue(animator.isAnimating());
        // 600 ms is enough for this sweep to end. isAnimating turns false and the finish fires
        // exactly once.
        run(600);
        assertFalse(animator.isAnimating());
        assertEquals(1, finished);
        // From 10:08 to 1:00 through 12, never back through 9 to 2.
        for (float hour : hours) {
            // The short way, 10.13 to 12 to 1, is about 2.87 hours, against 9.13 hours back
            // through 9. Every value must lie at or above 10.1 or at or below 1. The 0.0001 margin
            // allows for float rounding at the end.
            assertTrue("hour " + hour, hour >= 10.1f || hour <= 1.0001f);
        }
        assertEquals(10.13f, hours.get(0), 0.01f);
        assertEquals(1, hours.get(hours.size() - 1), 0.001f);
        // The second hand lands half a second on, where the clock is when the sweep ends.
        assertEquals(50.5f, seconds.get(seconds.size() - 1), 0.001f);
    }

    @Test
    public void aCancelledSweepNeverFinishes() {
        HandAnimator animator = new HandAnimator();
        animator.setListener(listener);
        animator.animateHands(oneOClock, new HandAngles(), false);
        // The sweep is cancelled before the looper runs a single frame. Letting time pass
        // afterwards must still not fire the finish callback.
        animator.cancelAnimation();
        run(600);
        assertFalse(animator.isAnimating());
        assertEquals(0, finished);
    }

    @Test
    public void theTickTimerTurnsSixDegreesASecondUntilStopped() {
        List<Float> angles = new ArrayList<>();
        TickTimer timer = new TickTimer();
        timer.setListener(angles::add);
        // 15000 ms is 15 s, and 15 × 6° = 90°, which is the first reported angle. One second later
        // it should be near 96°.
        timer.start(15000);
        assertEquals(90, angles.get(0), 0.001f);
        run(1000);
        assertEquals(96, angles.get(angles.size() - 1), 0.5f);
        // At least 20 values in one second means the angle moves in small steps, not one jump per
        // second.
        assertTrue(angles.size() >= 20);

        // After stop, another second of looper time must add no angles and leave the timer not
        // running.
        timer.stop();
        int ticks = angles.size();
        run(1000);
        assertEquals(ticks, angles.size());
        assertFalse(timer.isRunning());
    }
}
