/*
 * Starts AnimalWatchfaceConfigActivity through Robolectric, then drives its ConfigView with rotary
 * scrolls and touches. It checks the preview face, the stored settings, the slot labels and the
 * complication chooser. Each test gets a fresh activity from the field initializers, and tearDown
 * destroys it. A second activity opened within the same test reads what the first stored. Taps
 * only reach the complication slots after toComplications has moved the screen off the colour
 * page.
 */
package com.samsung.android.watch.watchface.animal;

import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.samsung.android.watch.watchface.widget.ImageWidget;

import app.watchface.animal.AnimalWatchFace;
import shared.watch.style.config.ui.ConfigView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customization screen started from its manifest entry.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizationScreenTest {
    /**
     * setup() takes the activity through create, start and resume. The configView and engine read
     * by the next fields then exist, so the field order matters.
     */
    private final ActivityController<AnimalWatchfaceConfigActivity> controller = Robolectric.buildActivity(AnimalWatchfaceConfigActivity.class).setup();
    private final AnimalWatchfaceConfigActivity activity = controller.get();
    private final ConfigView view = activity.configView;
    private final AnimalWatchFace preview = (AnimalWatchFace) activity.watchfaceEngine;

    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Builds a one-pointer ACTION_SCROLL event from the rotary encoder with AXIS_SCROLL set to the
     * amount. In these tests +1 steps to the next colour and -1 to the previous one.
     */
    private void scroll(float amount) {
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_SCROLL, amount);
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        long now = SystemClock.uptimeMillis();
        view.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[] {properties},
                new MotionEvent.PointerCoords[] {coords}, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0));
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * (80, 80) falls in the top-left slot on the complication page. On the colour page the same
     * tap opens nothing.
     */
    private void tapTopLeft() {
        touch(MotionEvent.ACTION_DOWN, 80, 80);
        touch(MotionEvent.ACTION_UP, 80, 80);
    }

    /**
     * A drag from x = 300 to x = 40 at the same height is a leftward swipe. It moves the screen
     * from the colour page to the complication page.
     */
    private void toComplications() {
        touch(MotionEvent.ACTION_DOWN, 300, 180);
        touch(MotionEvent.ACTION_UP, 40, 180);
    }

    @Test
    public void showsThePreviewAndTheTwoSelections() {
        assertEquals(app.watchface.mode.DisplayMode.CUSTOMIZATION, preview.displayMode);
        assertTrue(preview.getWidgets().get(1).children.get(0).visible);
        // The still image, and the hour hand at the preview time, 10:08.
        assertEquals(1, preview.getWidgets().get(1).children.size());
        // The hour hand at 10:08 is at 10.133 × 30° = 304°.
        assertEquals(304, ((ImageWidget) preview.hands.getWidget().children.get(1)).orientation, 0.5);
        assertEquals(2, view.selections.size());
        assertEquals("hands_color", view.selections.get(0).key);
        assertEquals("Top left, Empty", view.labels.get("complication-tl-edge"));
        assertEquals("Bottom right, Empty", view.labels.get("complication-br-edge"));
    }

    @Test
    public void aScrollStoresTheNextColourForThePreviewAndTheLiveFace() {
        WatchHost live = new WatchHost();
        int[] colors = activity.getResources().getIntArray(R.array.animal_hands_colors);
        // The stored names count from 1 while the colour array counts from 0. Index 1 is stored as
        // "color_2" and shows colors[1].
        assertEquals(0, view.selections.get(0).selections.get(0).selected);
        scroll(1);
        assertEquals("color_2", preview.getSettingString("hands_color"));
        assertEquals(colors[1], preview.handsColor.getCurrentColor());
        // The separate live face, created before the scroll, also picks up the new colour.
        assertEquals(colors[1], ((ImageWidget) live.face().hands.getWidget().children.get(5)).color);
        scroll(-1);
        scroll(-1);
        // Two steps back from index 1 still end at index 0, so a step past the first colour leaves
        // it there.
        assertEquals("color_1", preview.getSettingString("hands_color"));
        live.engine.onDestroy();

        // Reopened, the screen starts at the stored colour.
        scroll(1);
        scroll(1);
        ActivityController<AnimalWatchfaceConfigActivity> again = Robolectric.buildActivity(AnimalWatchfaceConfigActivity.class).setup();
        assertEquals(2, again.get().configView.selections.get(0).selections.get(0).selected);
        again.destroy();
    }

    @Test
    public void aTouchOnACornerChoosesItsProvider() {
        toComplications();
        tapTopLeft();
        assertEquals(101, activity.complicationRegistry.getOpenSlotId());
        activity.complicationRegistry.pick("Steps");
        // Runs the chooser's completion and the preview-data callback, both queued on the main
        // looper, before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Steps", preview.getSettingString("complication-tl-edge"));
        assertEquals("Top left, Steps", view.labels.get("complication-tl-edge"));
        assertEquals("Steps", preview.complications.getSlots()[0].getData().text);

        // A second touch within 5 s is ignored; after that the chooser opens again.
        tapTopLeft();
        // The second tap comes within 5 s of the first, so the chooser stays closed and the open
        // slot id stays 0.
        assertEquals(0, activity.complicationRegistry.getOpenSlotId());
        // Moves the clock past the 5 s window so the next tap opens the chooser again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        tapTopLeft();
        assertEquals(101, activity.complicationRegistry.getOpenSlotId());

        // Closed without a pick, the chooser changes nothing.
        activity.complicationRegistry.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Steps", preview.getSettingString("complication-tl-edge"));
        assertEquals("Top left, Steps", view.labels.get("complication-tl-edge"));
        assertFalse(view.loading);

        // Reopened, the labels read the stored values.
        ActivityController<AnimalWatchfaceConfigActivity> again = Robolectric.buildActivity(AnimalWatchfaceConfigActivity.class).setup();
        assertEquals("Top left, Steps", again.get().configView.labels.get("complication-tl-edge"));
        again.destroy();
    }

    @Test
    public void touchesOutsideTheSlotsOrOnTheColourPageOpenNothing() {
        tapTopLeft();
        assertEquals(0, activity.complicationRegistry.getOpenSlotId());
        toComplications();
        // The centre (180, 180) on the complication page is outside every slot. No chooser opens
        // and no setting key is selected.
        touch(MotionEvent.ACTION_DOWN, 180, 180);
        touch(MotionEvent.ACTION_UP, 180, 180);
        assertEquals(0, activity.complicationRegistry.getOpenSlotId());
        assertFalse(view.loading);
        assertNull(activity.configStore.getSelected().getValue());
    }
}
