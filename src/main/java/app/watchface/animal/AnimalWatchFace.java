/*
 * Builds and runs a watch face from stacked layers: a black fill widget, an animal background, a
 * tint layer, four corner complications and the hands on top. setupWatchface loads the settings
 * first, because the hands color and every complication slot are read from them, then creates the
 * complication manager, the hands and the snapshot layout and registers for analytics. Setting
 * changes arrive through onSettingKeysChanged or onSettingChanged; each is written back to the
 * settings and applied to the hands color or the matching slot. Lifecycle callbacks pass pause,
 * visibility, ambient and interactive state on to the complications, the snapshot layout and
 * analytics.
 */
package app.watchface.animal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.util.Size;

import com.samsung.android.watch.watchface.widget.FaceWidget;
import com.samsung.android.watch.watchface.widget.FillColorWidget;

import app.res.drawable2.BaseWatchFace;
import app.res.drawable2.WatchFaceHost;
import app.watchface.offload.OffloadLayoutBase;
import app.watchface.logging.EventLogger;
import app.watchface.analytics.Analytics;
import app.watchface.mode.DisplayMode;
import app.watchface.provider.Providers;
import app.watchface.complication.ComplicationManager;
import app.watchface.complication.slot.ComplicationSlot;
import app.watchface.layer.BackgroundLayer;
import app.watchface.layer.Layer;
import app.watchface.backup.BackupManager;
import app.watchface.util.ColorParser;

import java.util.ArrayList;
import java.util.List;

public class AnimalWatchFace extends BaseWatchFace implements BackupManager.SettingsListener, OffloadLayoutBase.AmbientListener {
    /**
     * Fixed 360 by 360 face size, passed to the base class and used as the geometry of the fill
     * widget and the tint layer.
     */
    public static int SCREEN_WIDTH = 360;
    public static int SCREEN_HEIGHT = 360;
    public static Size SCREEN_SIZE = new Size(SCREEN_WIDTH, SCREEN_HEIGHT);

    /**
     * Stays null until setupWatchface builds it, which is why the complication listener checks it
     * before reordering.
     */
    public AnimalHandsItem hands;
    public BackupManager settings;
    public AnimalHandsColor handsColor = null;

    public ComplicationManager complications;
    public AnimalOffloadLayout snapshotter = null;

    /**
     * Keeps the layer stack in step with the complication manager. Once the hands exist, an added
     * complication layer is moved below the hands widget so the hands draw over it. While hands is
     * still null, as when setupWatchface sets the four slots before building the hands, the layer
     * is only added.
     */
    public ComplicationManager.ComplicationListener complicationListener = new ComplicationManager.ComplicationListener() {
        @Override
        public void onComplicationAdded(ComplicationSlot slot, Layer layer) {
            addLayer(layer);
            if(hands != null) {
                layer.getWidget().moveBelow(hands.getWidget());
            }
        }

        @Override
        public void onComplicationRemoved(ComplicationSlot slot, Layer layer) {
            removeLayer(layer);
        }
    };

    /**
     * Runs when Analytics reports new content. It walks the four slots in the fixed order
     * top-left, top-right, bottom-left, bottom-right and skips any slot that is null or has no
     * data. Kept entries are numbered from 0 without gaps: with only top-right and bottom-right
     * holding data, the list holds indices 0 and 1.
     */
    public final Analytics.ContentListener contentListener = () -> {
        Log.i("AnimalWatchface", "content updated");

        int index = 0;
        ArrayList complicationDataList = new ArrayList<>();
        if (complications.getSlots()[ComplicationSlot.TOP_LEFT.getIndex()] != null && complications.getSlots()[ComplicationSlot.TOP_LEFT.getIndex()].getData() != null) {
            complicationDataList.add(new e.g_2(index++, complications.getSlots()[ComplicationSlot.TOP_LEFT.getIndex()].getData()));
        }
        if (complications.getSlots()[ComplicationSlot.TOP_RIGHT.getIndex()] != null && complications.getSlots()[ComplicationSlot.TOP_RIGHT.getIndex()].getData() != null) {
            complicationDataList.add(new e.g_2(index++, complications.getSlots()[ComplicationSlot.TOP_RIGHT.getIndex()].getData()));
        }
        if (complications.getSlots()[ComplicationSlot.BOTTOM_LEFT.getIndex()] != null && complications.getSlots()[ComplicationSlot.BOTTOM_LEFT.getIndex()].getData() != null) {
            complicationDataList.add(new e.g_2(index++, complications.getSlots()[ComplicationSlot.BOTTOM_LEFT.getIndex()].getData()));
        }
        if (complications.getSlots()[ComplicationSlot.BOTTOM_RIGHT.getIndex()] != null && complications.getSlots()[ComplicationSlot.BOTTOM_RIGHT.getIndex()].getData() != null) {
            // No increment here, since bottom-right is the last slot.
            complicationDataList.add(new e.g_2(index, complications.getSlots()[ComplicationSlot.BOTTOM_RIGHT.getIndex()].getData()));
        }

        setContentItems(complicationDataList);
    };

    /**
     * Only the hands color helper and the display mode are set here. Settings, complications,
     * hands and the snapshot layout are built in setupWatchface, so that must run before any
     * callback that uses them.
     */
    public AnimalWatchFace(Context context, DisplayMode displayMode, WatchFaceHost host) {
        super(context, SCREEN_SIZE, displayMode, host);


        this.handsColor = new AnimalHandsColor(this.context);
        this.displayMode = displayMode;
    }

    @Override
    public void onAmbientModeChanged(boolean isAmbient) {
        Log.d("AnimalWatchface", "onAmbientModeChanged");
        super.onAmbientModeChanged(isAmbient);
        complications.setAmbientMode(isAmbient);

        // The snapshot layout is resumed on leaving ambient mode; entering ambient mode does not
        // pause it here.
        if (!isAmbient) {
            snapshotter.resume();
        }
    }

    @Override
    public void setupWatchface() {
        if (displayMode == DisplayMode.NORMAL) {
            EventLogger.logEvent("WF501");
        }

        // With resultPath set, settings come from that result file and are neither activated nor
        // listened to. Otherwise the default result file is used, the settings are made active and
        // this face is registered so that onSettingKeysChanged receives changes. A failure is
        // printed and setup carries on.
        try {
            if (resultPath != null) {
                settings = new BackupManager(context, "com.samsung.android.watch.watchface.animal.AnimalWatchFaceService_settings.xml", resultPath);
            } else {
                settings = new BackupManager(context, "com.samsung.android.watch.watchface.animal.AnimalWatchFaceService_settings.xml", "com.samsung.android.watch.watchface.animal.AnimalWatchFaceService_result.xml");
                settings.setActive(true);
                settings.addListener(this);
            }
            settings.load();
        } catch (Exception e){
            e.printStackTrace();
        }

        // The palette id stored under hands_color is turned into a color through the settings. It
        // is applied before the hands are built, so they start in the saved color.
        int colorPaletteId = settings.getInt("hands_color");
        int handsColorSelected = settings.getColor(colorPaletteId);
        Log.i("AnimalWatchface", "handsColorSelected:" + handsColorSelected);
        handsColor.setSelectedIndex(handsColorSelected);
        Log.i("AnimalWatchface", "handsColor:" + handsColor.getCurrentColor());

        // Bottom of the stack: a full-screen black fill added straight to the widget list, ahead
        // of every layer.
        FaceWidget base = new FillColorWidget();
        base.setGeometry(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        base.setColor(Color.BLACK);
        getWidgets().add(base);

        Layer background = new AnimalBackgroundItem(context, this.displayMode);
        background.load();
        addLayer(background);

        // Full-screen tint over the background, with its color parsed by ColorParser.
        Layer tint = new BackgroundLayer(context, this.displayMode, SCREEN_WIDTH, SCREEN_HEIGHT, ColorParser.parse("#00000025%"));
        tint.load();
        addLayer(tint);

        // Each corner gets the complication named by its settings key. The content listener is
        // attached before init.
        complications = new ComplicationManager(context, displayMode, complicationListener);
        complications.setComplication(ComplicationSlot.TOP_LEFT, ComplicationManager.complicationFor(settings.getString("complication-tl-edge")));
        complications.setComplication(ComplicationSlot.TOP_RIGHT, ComplicationManager.complicationFor(settings.getString("complication-tr-edge")));
        complications.setComplication(ComplicationSlot.BOTTOM_LEFT, ComplicationManager.complicationFor(settings.getString("complication-bl-edge")));
        complications.setComplication(ComplicationSlot.BOTTOM_RIGHT, ComplicationManager.complicationFor(settings.getString("complication-br-edge")));
        complications.setContentListener(contentListener);
        complications.init();
        selector = complications.createSelector(getRootView());
        // Slot codes outside 101 to 104 match no case, so no event is logged for them.
        selector.b(new c.a0.g.f_2.c_2() {
            @Override
            public void x(int slot) {
                // 101..104: top-left, top-right, bottom-left, bottom-right
                switch (slot) {
                    case 101:
                        EventLogger.logEventWithScreen("WF5011", "WF501");
                        break;
                    case 102:
                        EventLogger.logEventWithScreen("WF5012", "WF501");
                        break;
                    case 103:
                        EventLogger.logEventWithScreen("WF5013", "WF501");
                        break;
                    case 104:
                        EventLogger.logEventWithScreen("WF5014", "WF501");
                        break;
                }
            }
        });

        // The hands are added after the background, the tint and the complications. From here on,
        // the complication listener moves each newly added complication layer below them.
        hands = new AnimalHandsItem(context, this.displayMode, handsColor);
        hands.load();
        addLayer(hands);

        // Started only after every layer exists, since drawSnapshot draws the whole stack into the
        // bitmap this layout supplies.
        this.snapshotter = new AnimalOffloadLayout(context, this.displayMode, this);
        this.snapshotter.start();

        Analytics.register(this.context, this.contentListener, this.displayMode);

    }

    /**
     * Undoes the registrations made in setup: stops listening to settings, deactivates them,
     * resets the shared Providers instance, pauses the snapshot layout and unregisters analytics
     * for this display mode.
     */
    @Override
    public void onPause() {
        super.onPause();
        settings.removeListener(this);
        settings.setActive(false);
        Providers.getInstance().reset();
        snapshotter.pause();
        Analytics.unregister(this.displayMode);
    }

    @Override
    public void onVisible() {
        complications.resume();
    }

    @Override
    public void onHidden() {
        complications.pause();
    }

    @Override
    public void onAmbientChanged(boolean isAmbient) {
        super.onAmbientChanged(isAmbient);
        complications.setAmbient(isAmbient);
    }

    /**
     * Runs only while the face is visible. The hands are hidden while every other layer is drawn
     * into the bitmap from the snapshot layout, then shown again once the bitmap has been handed
     * back. A null bitmap skips the draw.
     */
    @Override
    public void drawSnapshot() {
        super.drawSnapshot();

        if (!isVisibleToUser()) {
            return;
        }
        Bitmap image = this.snapshotter.captureBitmap();
        if(image != null) {
            this.hands.getWidget().setVisible(false);
            draw(new Canvas(image));
            snapshotter.onBitmapReady(image);
            this.hands.getWidget().setVisible(true);
        }
    }

    @Override
    public void onInteractiveChanged(boolean interactive) {
        super.onInteractiveChanged(interactive);
        complications.setInteractive(interactive);
    }

    /**
     * Rereads the settings from their files.
     */
    @Override
    public void onReloadSettings() {
        settings.reload();
    }

    @Override
    public void onSurfaceChanged(int surfaceW, int surfaceH, int densityDpi) {
        super.onSurfaceChanged(surfaceW, surfaceH, densityDpi);

        if (this.displayMode == DisplayMode.NORMAL) {
            EventLogger.logEventWithScreen("WF5010", "WF501");
        }
    }

    /**
     * Each tick only refreshes the time held by the base class.
     */
    @Override
    public void onTimeTick() {
        updateTime();
    }

    /**
     * Looks up the current stored value of each changed key and runs it through onSettingChanged,
     * which writes it back and applies it.
     */
    @Override
    public void onSettingKeysChanged(List<String> settingKeys) {
        for(String key : settingKeys) {
            String val = settings.getString(key);
            onSettingChanged(key, val);
        }
    }

    /**
     * The candidate is stored first. If storing throws, result stays false, but the key is still
     * applied. For hands_color the value is read back from the settings, not taken from candidate.
     * Unknown keys are only stored and logged.
     */
    @Override
    public void onSettingChanged(String selection, String candidate) {
        boolean result = false;

        try {
            result = settings.setSetting(selection, candidate);
        } catch (Exception ignore) {
        }

        Log.d("AnimalWatchface", "selection:" + selection + " candidate:" + candidate + " result : " + result);
        if(selection.equals("hands_color")) {
            int handsColorPalette = settings.getInt("hands_color");
            int color = settings.getColor(handsColorPalette);
            handsColor.setSelectedIndex(color);
        }
        else if (selection.equals("complication-tl-edge")) {
            complications.setComplication(ComplicationSlot.TOP_LEFT, ComplicationManager.complicationFor(candidate));
            logComplicationSelection("complication-tl-edge", "WFS5011");
        }
        else if (selection.equals("complication-tr-edge")) {
            complications.setComplication(ComplicationSlot.TOP_RIGHT, ComplicationManager.complicationFor(candidate));
            logComplicationSelection("complication-tr-edge", "WFS5012");
        }
        else if (selection.equals("complication-bl-edge")) {
            complications.setComplication(ComplicationSlot.BOTTOM_LEFT, ComplicationManager.complicationFor(candidate));
            logComplicationSelection("complication-bl-edge", "WFS5013");
        }
        else if (selection.equals("complication-br-edge")) {
            complications.setComplication(ComplicationSlot.BOTTOM_RIGHT, ComplicationManager.complicationFor(candidate));
            logComplicationSelection("complication-br-edge", "WFS5014");
        }
    }

    @Override
    public void onComplicationData(int slot, c.a0.d.i.a data) {
        complications.setData(slot, data);
    }

    /**
     * Logs only in NORMAL mode. It first logs the chosen value for the changed key, then how many
     * of the four slots are not "none". With only top-left and bottom-right set, "2" is logged.
     */
    public final void logComplicationSelection(String key, String extra) {
        if(displayMode != DisplayMode.NORMAL) {
            return;
        }

        EventLogger.logSetting(extra, settings.getString(key));

        int countSetting = 0;
        if (!settings.getString("complication-tl-edge").equals("none")) {
            countSetting++;
        }

        if (!settings.getString("complication-tr-edge").equals("none")) {
            countSetting++;
        }

        if (!settings.getString("complication-bl-edge").equals("none")) {
            countSetting++;
        }

        if (!settings.getString("complication-br-edge").equals("none")) {
            countSetting++;
        }

        EventLogger.logSetting("WFS5010", countSetting + "");
    }

    /**
     * Palette lookup goes straight to the settings, so it needs setupWatchface to have run.
     */
    @Override
    public int getColor(int index) {
        return settings.getColor(index);
    }

    @Override
    public String getSettingString(String key) {
        return settings.getString(key);
    }

    @Override
    public BackupManager getSettings() {
        return settings;
    }
}
