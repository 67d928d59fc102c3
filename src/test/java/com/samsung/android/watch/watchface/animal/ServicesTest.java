/*
 * Sends Messenger requests to the backup service and the companion service, and checks that what
 * they store reaches a live face built by WatchHost. It also checks the log lines written when the
 * application starts. Each test gets its own live face, and tearDown destroys its engine. Settings
 * changed through a service are checked on that face.
 */
package com.samsung.android.watch.watchface.animal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.samsung.android.watch.watchface.widget.ImageWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import shared.watch.face.common.base.service.BackupService;
import shared.watch.face.common.base.service.CompanionService;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Backup and restore, the phone companion, and the application start.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Built before each test body runs, so the live face exists when the services apply restored
     * or companion settings.
     */
    private final WatchHost live = new WatchHost();
    private final List<Message> replies = new ArrayList<>();
    /**
     * Message.obtain(msg) copies each reply. The looper recycles the original once handleMessage
     * returns.
     */
    private final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            replies.add(Message.obtain(msg));
        }
    });

    @After
    public void tearDown() {
        live.engine.onDestroy();
    }

    /**
     * Binds the service, sends one request with replyTo set, and idles the main looper so the
     * service's handling and its reply both run. It returns the last reply. If no reply came,
     * replies.get fails with an index error.
     */
    private Message send(android.app.Service service, int what, Bundle data) throws Exception {
        Message msg = Message.obtain(null, what);
        msg.setData(data);
        msg.replyTo = replyTo;
        new Messenger(service.onBind(new Intent())).send(msg);
        shadowOf(Looper.getMainLooper()).idle();
        return replies.get(replies.size() - 1);
    }

    /**
     * Reads the colour of child 5 of the live face's hands widget. The tests compare it with
     * entries of the hands colour array.
     */
    private int secondHandColor() {
        return ((ImageWidget) live.face().hands.getWidget().children.get(5)).color;
    }

    @Test
    public void backupReturnsTheResultFileAndRestoreAppliesIt() throws Exception {
        live.face().onSettingChanged("hands_color", "color_2");
        BackupAndRestoreService service = Robolectric.setupService(BackupAndRestoreService.class);
        Message got = send(service, BackupService.MSG_GET_DATA, new Bundle());
        assertEquals(1, got.what);
        String saved = got.getData().getString("resultXml");
        assertTrue(saved.contains("value=\"color_2\""));

        Bundle restore = new Bundle();
        // The restore edits the saved backup, changing color_2 to color_4 and the first "none"
        // value to Steps. The test expects the live face's slot 0 to show Steps and the hands
        // colour to be colors[3], since the names count from 1.
        restore.putString("resultXml", saved.replace("color_2", "color_4").replaceFirst("value=\"none\"", "value=\"Steps\""));
        assertEquals(3, send(service, BackupService.MSG_SET_DATA, restore).what);
        assertTrue(service.readFile("com.samsung.android.watch.watchface.animal.AnimalWatchFaceService_result.xml").contains("color_4"));
        int[] colors = service.getResources().getIntArray(R.array.animal_hands_colors);
        assertEquals(colors[3], secondHandColor());
        assertEquals("Steps", live.face().complications.getSlots()[0].getText());
    }

    @Test
    public void theCompanionGetsTheConfigurationAndItsChangesReachTheLiveFace() throws Exception {
        CompanionConfigListenerService service = Robolectric.setupService(CompanionConfigListenerService.class);
        Bundle request = new Bundle();
        request.putString(CompanionService.KEY_REQUEST, CompanionService.REQUEST_CONFIG);
        Bundle config = send(service, 0, request).getData();
        assertEquals("Animal", config.getString(CompanionService.KEY_NAME));
        assertEquals("com.samsung.android.watch.watchface.animal", config.getString(CompanionService.KEY_PACKAGE));
        assertEquals(AnimalWatchFaceService.class.getName(), config.getString(CompanionService.KEY_SERVICE_CLASS));
        assertTrue(config.getString(CompanionService.KEY_SETTINGS).contains("complication-tl-edge"));
        // A configuration request carries no result entry; only a setting change returns one.
        assertNull(config.getString(CompanionService.KEY_RESULT));
        Bitmap preview = config.getParcelable(CompanionService.KEY_PREVIEW);
        assertEquals(360, preview.getWidth());
        assertEquals(360, preview.getHeight());

        Bundle change = new Bundle();
        change.putString(CompanionService.KEY_REQUEST, CompanionService.REQUEST_SET_SETTING);
        change.putString(CompanionService.KEY_SETTING_KEY, "hands_color");
        change.putString(CompanionService.KEY_SETTING_VALUE, "color_5");
        // The reply's result holds the new setting. "color_5" shows as colors[4] on the live face.
        assertTrue(send(service, 0, change).getData().getString(CompanionService.KEY_RESULT).contains("color_5"));
        assertEquals(service.getResources().getIntArray(R.array.animal_hands_colors)[4], secondHandColor());
    }

    @Test
    public void theApplicationStartsTheEventLogger() {
        // Robolectric creates the application before each test. Its start-up log lines exist
        // without any call in the test body.
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream()
                .anyMatch(log -> log.msg.equals("init com.samsung.android.watch.watchface.animal")));
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream()
                .anyMatch(log -> log.msg.equals("com.samsung.android.watch.watchface.animal: event WF501")));
    }
}
