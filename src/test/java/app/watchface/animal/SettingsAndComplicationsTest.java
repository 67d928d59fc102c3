/*
 * Checks the settings round trip: a choice made on the face or through a second BackupManager is
 * written to the result file, applied to the hands and complications, and read back by a new host.
 * It also checks that complication data lands in its corner slot and in contentItems, and that
 * setting changes and corner taps are logged under the EventLogger tag. The host field is replaced
 * mid-test to simulate a restart, and face() always reads the current host.
 */
package app.watchface.animal;

import android.content.Context;

import com.samsung.android.watch.watchface.animal.R;
import com.samsung.android.watch.watchface.animal.WatchHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.watchface.backup.BackupManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Settings kept in the result file and the four corner complications.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndComplicationsTest {
    /**
     * Both file names are passed to the second BackupManager, and RESULT is read back to check
     * what was stored.
     */
    static final String SETTINGS = "com.samsung.android.watch.watchface.animal.AnimalWatchFaceService_settings.xml";
    static final String RESULT = "com.samsung.android.watch.watchface.animal.AnimalWatchFaceService_result.xml";

    private final Context context = RuntimeEnvironment.getApplication();
    private final int[] colors = context.getResources().getIntArray(R.array.animal_hands_colors);
    /**
     * Not final, because a test replaces it to simulate a restart; tearDown then destroys the
     * replacement.
     */
    private WatchHost host = new WatchHost();

    @After
    public void tearDown() {
        host.engine.onDestroy();
    }

    private AnimalWatchFace face() {
        return host.face();
    }

    /**
     * Messages logged under the EventLogger tag, oldest first.
     */
    static List<String> events() {
        return ShadowLog.getLogsForTag("EventLogger").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void choicesAreStoredAppliedAndKeptAcrossARestart() throws Exception {
        // Defaults: no top-left complication and the first hands colour, index 0.
        assertEquals("none", face().getSettingString("complication-tl-edge"));
        assertEquals(colors[0], face().hands.secondHand.color);
        assertEquals(0, face().getColor(0));

        face().onSettingChanged("hands_color", "color_3");
        face().onSettingChanged("complication-tl-edge", "Steps");
        // As these asserts show, "color_3" selects colors[2], and getColor(0) reads back 2 after
        // the restart.
        assertEquals(colors[2], face().hands.secondHand.color);
        assertEquals("Steps", face().complications.getSlots()[0].getText());
        String stored = new String(Files.readAllBytes(new File(context.getFilesDir(), RESULT).toPath()));
        assertTrue(stored.contains("value=\"color_3\""));

        // The new host starts from the stored files alone, so the three checks that follow prove
        // the choices were kept.
        host.engine.onDestroy();
        host = new WatchHost();
        assertEquals(colors[2], face().hands.secondHand.color);
        assertEquals(2, face().getColor(0));
        assertEquals("Steps", face().complications.getSlots()[0].getText());

        face().onSettingChanged("complication-tl-edge", "none");
        // Choosing "none" leaves the slot empty rather than holding an empty complication.
        assertNull(face().complications.getSlots()[0]);
    }

    @Test
    public void aChangeStoredByAnotherManagerReachesTheLiveFace() throws Exception {
        // A second manager on the same files; setSetting returns true when it stores a change, and
        // the live face picks that change up.
        BackupManager other = new BackupManager(context, SETTINGS, RESULT);
        other.load();
        assertTrue(other.setSetting("hands_color", "color_2"));
        assertTrue(other.setSetting("complication-br-edge", "Weather"));
        assertEquals(colors[1], face().hands.secondHand.color);
        assertEquals("Weather", face().complications.getSlots()[3].getText());
        // Only known keys are stored, and a value already held is not stored again.
        assertFalse(other.setSetting("hands_color", "color_2"));
        assertFalse(other.setSetting("unknown", "1"));
    }

    @Test
    public void complicationDataShowsInItsCornerAndIsReportedInOrder() {
        face().onSettingChanged("complication-tr-edge", "Steps");
        face().onSettingChanged("complication-br-edge", "Weather");
        host.session().onComplicationData(104, new c.a0.d.i.a("21°"));
        host.session().onComplicationData(102, new c.a0.d.i.a("4,500"));
        // A slot without a complication ignores its data.
        host.session().onComplicationData(101, new c.a0.d.i.a("ignored"));

        assertEquals("4,500", face().complications.getSlots()[1].getText());
        assertEquals(200, face().complications.getSlots()[1].getWidget().bounds.left);
        assertEquals(0, face().complications.getSlots()[1].getWidget().bounds.top);
        // The items run in slot order, not arrival order: the bottom-right data came first, yet
        // the top-right "4,500" is item 0.
        ArrayList items = face().contentItems;
        assertEquals(2, items.size());
        assertEquals(0, ((e.g_2) items.get(0)).index);
        assertEquals("4,500", ((e.g_2) items.get(0)).data.text);
        assertEquals(1, ((e.g_2) items.get(1)).index);
        assertEquals("21°", ((e.g_2) items.get(1)).data.text);
    }

    @Test
    public void cornerTapsAndSelectionsAreLogged() {
        face().onSettingChanged("complication-tl-edge", "Steps");
        face().onSettingChanged("complication-br-edge", "Weather");
        assertTrue(events().stream().anyMatch(e -> e.endsWith("setting WFS5014 value Weather")));
        // The Weather choice is logged, and a further setting entry follows it as the latest
        // event.
        assertTrue(events().get(events().size() - 1).endsWith("setting WFS5010 value 2"));

        // Taps at (300, 300) and (40, 40) fall in the bottom-right and top-left corners of the 360
        // face, and each logs its own event.
        host.session().onTapCommand(2, 300, 300, 0);
        assertTrue(events().get(events().size() - 1).endsWith("event WF5014 screen WF501"));
        host.session().onTapCommand(2, 40, 40, 0);
        assertTrue(events().get(events().size() - 1).endsWith("event WF5011 screen WF501"));

        // In ambient mode the face is not interactive and corner taps are not taken.
        host.engine.onAmbientModeChanged(true, 0);
        // Counting first means only events logged after the ambient switch are checked.
        int logged = events().size();
        host.session().onTapCommand(2, 40, 40, 0);
        assertFalse(events().subList(logged, events().size()).stream().anyMatch(e -> e.contains("WF5011")));
    }
}
