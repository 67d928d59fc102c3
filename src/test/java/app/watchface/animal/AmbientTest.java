/*
 * Drives a simulated face through ambient changes and checks which hand widgets are shown, the
 * complication's ambient flag, and the layout OffloadManager last recorded. A new layout is
 * expected on each entry into ambient while visible, and none on a time tick in ambient or when
 * the face is hidden. JUnit makes a fresh instance per test, so each test gets its own host, and
 * tearDown destroys its engine.
 */
package app.watchface.animal;

import android.content.Intent;

import com.samsung.android.watch.watchface.animal.WatchHost;
import com.samsung.android.watch.watchface.widget.ImageWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.offload.OffloadLayout;
import app.offload.OffloadManager;
import app.offload.layout.HandElement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Ambient mode and the always-on layout sent to the offload device.
 */
@RunWith(RobolectricTestRunner.class)
public class AmbientTest {
    private final WatchHost host = new WatchHost();
    private final AnimalWatchFace face = host.face();

    @After
    public void tearDown() {
        host.engine.onDestroy();
    }

    /**
     * The seven normal hand, shadow and pivot widgets are visible only outside ambient, the two
     * ambient hands only inside it, and the hands container stays visible either way.
     */
    private void assertAmbientHands(boolean ambient) {
        AnimalHandsItem hands = face.hands;
        for (ImageWidget normal : new ImageWidget[] {
                hands.hourHand, hands.hourShadow, hands.minuteHand, hands.minuteShadow, hands.secondHand, hands.secondShadow, hands.pivot}) {
            assertEquals(!ambient, normal.visible);
        }
        assertEquals(ambient, hands.hourAmbient.visible);
        assertEquals(ambient, hands.minuteAmbient.visible);
        assertTrue(hands.getWidget().visible);
    }

    @Test
    public void ambientShowsTheAmbientHandsAndSendsTheLayoutOnce() {
        // Fills slot 2, which the ambient flag checks below read.
        face.onSettingChanged("complication-bl-edge", "Battery");
        WatchHost.run(1000);
        // Kept as a baseline, so assertNotSame proves entering ambient sent a new layout.
        OffloadLayout before = OffloadManager.getInstance().lastLayout;

        host.engine.onAmbientModeChanged(true, 0);
        assertAmbientHands(true);
        assertTrue(face.complications.getSlots()[2].ambient);
        OffloadLayout layout = OffloadManager.getInstance().lastLayout;
        assertNotSame(before, layout);
        // The layout holds a 360-wide background and only two hand elements, hour first. The hour
        // bitmap is 33 by 288 and centred at x 180, half the face width.
        assertEquals(360, layout.background.getWidth());
        assertEquals(2, layout.elements.size());
        HandElement hour = layout.elements.get(0);
        assertEquals(HandElement.Kind.HOUR, hour.kind);
        assertEquals(HandElement.Kind.MINUTE, layout.elements.get(1).kind);
        assertEquals(33, hour.bitmap.getWidth());
        assertEquals(288, hour.bitmap.getHeight());
        assertEquals(180, hour.centerX, 0);

        // A time tick in ambient mode sends nothing more.
        host.service.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        WatchHost.run(10);
        assertSame(layout, OffloadManager.getInstance().lastLayout);

        host.engine.onAmbientModeChanged(false, 0);
        assertAmbientHands(false);
        assertFalse(face.complications.getSlots()[2].ambient);
        float second = face.hands.secondHand.orientation;
        WatchHost.run(2000);
        // Leaving ambient resumes the sweep: 2000 ms at 6 degrees a second moves the second hand
        // 12 degrees, within 1.
        LiveFaceTest.assertAngle(second + 12, face.hands.secondHand.orientation, 1);

        host.engine.onAmbientModeChanged(true, 0);
        // Every fresh entry into ambient sends a fresh layout.
        assertNotSame(layout, OffloadManager.getInstance().lastLayout);
    }

    @Test
    public void aHiddenFaceSendsNoLayout() {
        host.engine.onVisibilityChanged(false);
        OffloadLayout before = OffloadManager.getInstance().lastLayout;
        host.engine.onAmbientModeChanged(true, 0);
        // The hidden face sends no layout, yet its hands still switch to ambient.
        assertSame(before, OffloadManager.getInstance().lastLayout);
        assertAmbientHands(true);
    }
}
