/*
 * Customization screen for the Animal face, built on ConfigActivityBase. createWatchfaceEngine
 * makes a preview AnimalWatchFace bound to the WatchfaceView. populateSettings builds two
 * selections from it: a scrolled list of second-hand colors and a touch-driven group of four
 * corner complication slots with ids 101 to 104. When the observed selected key names a slot, a
 * provider chooser request goes through complicationRegistry, and its result is written into that
 * slot's engine setting and its label. Three static maps, shared by every instance, map slot ids
 * to setting keys, English titles and localized position strings.
 */
package com.samsung.android.watch.watchface.animal;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.res.drawable2.BaseWatchFace;
import app.res.drawable2.WatchFaceHost;
import shared.watch.face.common.base.complication.ComplicationDataUtils;
import shared.watch.face.common.base.complication.ComplicationTextFormatter;
import app.watchface.animal.AnimalWatchFace;
import app.watchface.mode.DisplayMode;
import shared.watch.face.common.base.util.DrawUtils;

import com.samsung.android.watch.watchface.WatchfaceView;
import com.samsung.watchface.stylizer.stylize.EffectItem;
import com.samsung.watchface.stylizer.stylize.PrivCandidate;
import com.samsung.watchface.stylizer.stylize.PrivSelection;

import shared.watch.style.config.ConfigHost;
import shared.watch.style.config.ConfigValue;
import shared.watch.style.config.ValueObserver;
import shared.watch.style.config.item.ConfigSelectionBuilder;
import shared.watch.style.config.ui.ConfigActivityBase;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class AnimalWatchfaceConfigActivity extends ConfigActivityBase implements ConfigHost {
    /**
     * Maps each slot id to the setting key used by the engine, the config view and the candidates;
     * observeSelectedKey matches the same literal strings when mapping a key back to an id.
     */
    public static final Map<Integer, String> complicationKeys = new HashMap<>();
    /**
     * Fixed English titles for each slot's PrivSelection.
     */
    public static final Map<Integer, String> complicationLabels = new HashMap<>();
    /**
     * Localized label prefixes per slot. The map stays empty until fillPositionLabels runs,
     * because getString needs a Context that the static initializer lacks.
     */
    public static final Map<Integer, String> complicationPositions = new HashMap<>();

    /**
     * Slot id taken from the latest selected key, or 0 when that key is not a slot key; the
     * chooser callback reads it when its result arrives.
     */
    public int selectedComplicationId = 0;
    // Set while the provider chooser is being opened, so repeated taps are ignored
    public boolean startCalled = false;
    /**
     * Posted 5000 ms after a chooser request; this is the only place that resets startCalled.
     */
    public Runnable clearStartCalledRunnable = new Runnable() {
        @Override
        public void run() {
            startCalled = false;
        }
    };
    /**
     * Bound to the main looper, so the delayed reset runs on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    static {
        complicationKeys.put(101, "complication-tl-edge");
        complicationKeys.put(102, "complication-tr-edge");
        complicationKeys.put(103, "complication-bl-edge");
        complicationKeys.put(104, "complication-br-edge");

        complicationLabels.put(101, "Complication Top Left");
        complicationLabels.put(102, "Complication Top Right");
        complicationLabels.put(103, "Complication Bottom Left");
        complicationLabels.put(104, "Complication Bottom Right");
    }

    /**
     * Must run before refreshComplicationLabels or the chooser callback reads
     * complicationPositions; populateSettings calls it before anything else.
     */
    public final void fillPositionLabels() {
        complicationPositions.put(101, getString(R.string.comp_position_top_left));
        complicationPositions.put(102, getString(R.string.comp_position_top_right));
        complicationPositions.put(103, getString(R.string.comp_position_bottom_left));
        complicationPositions.put(104, getString(R.string.comp_position_bottom_right));
    }

    /**
     * Appends two entries to selections, in order: the hands color picker, then the four-slot
     * complication group.
     */
    @Override
    public void populateSettings() {
        super.populateSettings();

        fillPositionLabels();

        ArrayList<PrivCandidate> candidates = new ArrayList<>();
        ConfigSelectionBuilder selection;

        /** 1. colors of second hand */
        int[] colors = getApplicationContext().getResources().getIntArray(R.array.animal_hands_colors);
        // Adds one candidate per entry of the color array, with ids counting from 1. For example,
        // three colors give color_1, color_2 and color_3, each named by DrawUtils.getColorName.
        for (int i = 0; i < colors.length; i++) {
            candidates.add(new PrivCandidate.Builder("color_" + (i + 1), DrawUtils.getColorName(colors[i], getApplicationContext())).build());
        }
        PrivSelection privSelection = new PrivSelection.Builder("hands_color", getString(R.string.second_hand_color), candidates).build();
        // Reads the engine's current color, so watchfaceEngine must already exist when this runs;
        // the value is passed as the initial selection.
        privSelection.setSelected(watchfaceEngine.getColor(0));
        ConfigSelectionBuilder.Builder builder = new ConfigSelectionBuilder.Builder(privSelection);
        builder.setKey("hands_color");
        builder.setTitle(getString(R.string.second_hand_color));
        builder.setFocusItem(new EffectItem(-1, EffectItem.EffectType.EFFECT_NONE, R.drawable.second_hand_color_focus_general));
        builder.setBackgroundItem(new EffectItem(-1, EffectItem.EffectType.EFFECT_NONE, R.drawable.second_hand_color_bg_general));
        builder.setHandsItem(new EffectItem(-1, EffectItem.EffectType.EFFECT_GETTING_DARKER, R.drawable.second_hand_color_hands_general));
        // Scrolling steps through the colors, while the complication group further down changes by
        // touch.
        builder.setChangeMode(ConfigSelectionBuilder.ChangeMode.CHANGE_CANDIDATE_BY_SCROLL);
        selection = builder.build();
        selections.add(selection);

        // The same list object is used for every selection; clearing it here starts the first
        // slot's candidates from empty.
        candidates.clear();

        /** 2. complications of edge */
        PrivCandidate.Builder candidateBuilder = new PrivCandidate.Builder(complicationKeys.get(101), complicationKeys.get(101));
        // Each slot gets a single complication candidate whose id, name and complication key are
        // all the slot key, so the provider itself is picked through the chooser opened in
        // observeSelectedKey.
        candidateBuilder.setComplication(true);
        candidateBuilder.setComplicationKey(complicationKeys.get(101));
        candidateBuilder.setFocusResId(R.drawable.focus_general_dummy);
        candidates.add(candidateBuilder.build());

        PrivSelection.Builder selectionBuilder = new PrivSelection.Builder(complicationKeys.get(101), complicationLabels.get(101), candidates);
        // The four slots are 160x160 squares at the corners of the 0–360 range, spanning 0–160 and
        // 200–360 on each axis. This leaves a 40-pixel gap between 160 and 200.
        selectionBuilder.setBounds(new Rect(0, 0, 160, 160));
        PrivSelection sel_tl = selectionBuilder.build();

        sel_tl.setSelected(0);
        candidates.clear();

        candidateBuilder = new PrivCandidate.Builder(complicationKeys.get(102), complicationKeys.get(102));
        candidateBuilder.setComplication(true);
        candidateBuilder.setComplicationKey(complicationKeys.get(102));
        candidateBuilder.setFocusResId(R.drawable.focus_general_dummy);
        candidates.add(candidateBuilder.build());

        selectionBuilder = new PrivSelection.Builder(complicationKeys.get(102), complicationLabels.get(102), candidates);
        selectionBuilder.setBounds(new Rect(200, 0, 360, 160));
        PrivSelection sel_tr = selectionBuilder.build();

        sel_tr.setSelected(0);
        candidates.clear();

        candidateBuilder = new PrivCandidate.Builder(complicationKeys.get(103), complicationKeys.get(103));
        candidateBuilder.setComplication(true);
        candidateBuilder.setComplicationKey(complicationKeys.get(103));
        candidateBuilder.setFocusResId(R.drawable.focus_general_dummy);
        candidates.add(candidateBuilder.build());

        selectionBuilder = new PrivSelection.Builder(complicationKeys.get(103), complicationLabels.get(103), candidates);
        selectionBuilder.setBounds(new Rect(0, 200, 160, 360));
        PrivSelection sel_bl = selectionBuilder.build();

        sel_bl.setSelected(0);
        candidates.clear();

        candidateBuilder = new PrivCandidate.Builder(complicationKeys.get(104), complicationKeys.get(104));
        candidateBuilder.setComplication(true);
        candidateBuilder.setComplicationKey(complicationKeys.get(104));
        candidateBuilder.setFocusResId(R.drawable.focus_general_dummy);
        candidates.add(candidateBuilder.build());

        selectionBuilder = new PrivSelection.Builder(complicationKeys.get(104), complicationLabels.get(104), candidates);
        selectionBuilder.setBounds(new Rect(200, 200, 360, 360));
        PrivSelection sel_br = selectionBuilder.build();

        sel_br.setSelected(0);

        // Groups the four slots under the single key complications, in top-left, top-right,
        // bottom-left, bottom-right order.
        ConfigSelectionBuilder.Builder complications_builder = new ConfigSelectionBuilder.Builder(sel_tl, sel_tr, sel_bl, sel_br);
        complications_builder.setKey("complications");
        complications_builder.setTitle(getString(R.string.complication));
        complications_builder.setFocusItem(new EffectItem(-1, EffectItem.EffectType.EFFECT_NONE, R.drawable.focus_color_modular_digital_all));
        complications_builder.setBackgroundItem(new EffectItem(-1, EffectItem.EffectType.EFFECT_NONE, R.drawable.watch_customize_modular_digital_all));
        complications_builder.setHandsItem(new EffectItem(-1, EffectItem.EffectType.EFFECT_GETTING_DARKER, R.drawable.customize_edit_ic_settings_all));
        complications_builder.setChangeMode(ConfigSelectionBuilder.ChangeMode.CHANGE_CANDIDATE_BY_TOUCH);
        selection = complications_builder.build();

        selections.add(selection);
    }

    /**
     * These two getters expose the base class's view and engine fields to ConfigHost callers.
     */
    @Override
    public WatchfaceView getWatchfaceView() {
        return watchfaceView;
    }

    @Override
    public BaseWatchFace getWatchfaceEngine() {
        return watchfaceEngine;
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
    }

    @Override
    public void refreshComplicationLabels() {
        super.refreshComplicationLabels();

        // Each label is the localized position, a comma and space, then the formatted stored
        // setting for that slot. This relies on fillPositionLabels having filled
        // complicationPositions.
        configView.setLabel(complicationKeys.get(101), complicationPositions.get(101) + ", " + ComplicationTextFormatter.format(getApplicationContext(), watchfaceEngine.getSettingString(complicationKeys.get(101))));
        configView.setLabel(complicationKeys.get(102), complicationPositions.get(102) + ", " + ComplicationTextFormatter.format(getApplicationContext(), watchfaceEngine.getSettingString(complicationKeys.get(102))));
        configView.setLabel(complicationKeys.get(103), complicationPositions.get(103) + ", " + ComplicationTextFormatter.format(getApplicationContext(), watchfaceEngine.getSettingString(complicationKeys.get(103))));
        configView.setLabel(complicationKeys.get(104), complicationPositions.get(104) + ", " + ComplicationTextFormatter.format(getApplicationContext(), watchfaceEngine.getSettingString(complicationKeys.get(104))));
    }

    @Override
    public void applyComplicationData(Map<Integer, c.a0.d.i.a> map) {
        // Passes every entry straight to the engine's onComplicationData in map iteration order,
        // logging each one first; entries are not filtered by slot id.
        Iterator<Map.Entry<Integer, c.a0.d.i.a>> iter = map.entrySet().iterator();
        Map.Entry<Integer, c.a0.d.i.a> pair;
        while (iter.hasNext()) {
            pair = iter.next();
            Integer key = pair.getKey();
            c.a0.d.i.a data = pair.getValue();

            Log.i("AnimalWatchfaceConfigActivity", "key:" + key + " data:" + data.toString());
            watchfaceEngine.onComplicationData(key, data);
        }
    }

    @Override
    public void createWatchfaceEngine() {
        super.createWatchfaceEngine();

        // Builds the preview face in CUSTOMIZATION mode with a host whose onNeedToUpdate
        // invalidates watchfaceView, which leads to WatchfaceView.onDraw drawing this engine.
        watchfaceEngine = new AnimalWatchFace(getApplicationContext(), DisplayMode.CUSTOMIZATION, new WatchFaceHost() {
            @Override
            public void onNeedToUpdate() {
                Log.i("AnimalWatchfaceConfigActivity", "onNeedToUpdate");
                watchfaceView.invalidate();
            }
        });
        watchfaceEngine.init();
        watchfaceEngine.setVisible(true);

        // setWatchface only stores the engine; the face gets its size from
        // WatchfaceView.onSizeChanged.
        watchfaceView.setWatchface(watchfaceEngine);
    }

    @Override
    public void observeSelectedKey() {
        // Reacts to each change of the selected config key; a null value, or a key that is not a
        // slot key, ends without opening a chooser.
        configStore.getSelected().observe(this, new ValueObserver<String>() {
            @Override
            public void onChanged(ConfigValue<String> value) {
                if (value == null) {
                    return;
                }
                String selected = value.getValue();
                Log.d("AnimalWatchfaceConfigActivity", "onChanged:" + selected);
                if (selected != null) {
                    Log.d("AnimalWatchfaceConfigActivity", "string:" + selected);
                    // Reset on every non-null change, so selecting a non-slot key such as
                    // hands_color sets the id back to 0 even though no chooser opens.
                    selectedComplicationId = 0;
                    if (selected.equals("complication-tl-edge")) {
                        selectedComplicationId = 101;
                    } else if (selected.equals("complication-tr-edge")) {
                        selectedComplicationId = 102;
                    } else if (selected.equals("complication-bl-edge")) {
                        selectedComplicationId = 103;
                    } else if (selected.equals("complication-br-edge")) {
                        selectedComplicationId = 104;
                    }
                    if (selectedComplicationId != 0) {
                        // Debounce: the first slot selection sets startCalled and schedules its
                        // reset 5000 ms later. Any slot selection within those 5 s is logged and
                        // dropped, after selectedComplicationId has already been updated above.
                        if (!startCalled) {
                            startCalled = true;
                            handler.postDelayed(clearStartCalledRunnable, 5000);
                        } else {
                            Log.i("AnimalWatchfaceConfigActivity", "startActivity already called!! ignored!!");
                            return;
                        }
                        // Requests a provider for the slot from complicationRegistry. The listener
                        // runs on the main executor, so it can update configView and the engine
                        // directly.
                        final ListenableFuture<c.a0.g.e0.b_2> fut = complicationRegistry.x(selectedComplicationId);
                        fut.addListener(new Runnable() {
                            @Override
                            public void run() {
                                c.a0.g.e0.b_2 chosenComplicationProvider = null;
                                try {
                                    chosenComplicationProvider = fut.get();
                                    // A null result, like a failed or interrupted chooser (caught
                                    // below), leaves the loading state off and the setting and label unchanged.
                                    if (chosenComplicationProvider == null) {
                                        Log.i("AnimalWatchfaceConfigActivity", "chosenComplicationProvider is null!!");
                                        return;
                                    }
                                    // Called only after a non-null result; the null and exception
                                    // paths end before it.
                                    showLoading();

                                    Log.i("AnimalWatchfaceConfigActivity", "complicationId:" + chosenComplicationProvider.a());
                                    if (chosenComplicationProvider.b() != null) {
                                        Log.i("AnimalWatchfaceConfigActivity", "providerInfo:" + chosenComplicationProvider.b().toString());
                                    } else {
                                        Log.i("AnimalWatchfaceConfigActivity", "providerInfo is null!!");
                                    }

                                    Bundle extras = chosenComplicationProvider.c();

                                    String complicationText;

                                    // Reads the field when the result arrives, not the id the
                                    // request was made with; if a later change set it to 0, the
                                    // result is dropped here.
                                    if (selectedComplicationId != 0) {
                                        // Missing text is stored as "none". For example, slot 103
                                        // with no text sets complication-bl-edge to none and
                                        // labels it with the bottom-left position, ", " and the
                                        // formatted none.
                                        complicationText = ComplicationDataUtils.getText(extras);
                                        if (complicationText == null) {
                                            complicationText = "none";
                                        }
                                        String key = complicationKeys.get(selectedComplicationId);

                                        // Updates the engine setting first, then rewrites only
                                        // this slot's label, in the same format
                                        // refreshComplicationLabels uses.
                                        watchfaceEngine.onSettingChanged(key, complicationText);
                                        configView.setLabel(key, complicationPositions.get(selectedComplicationId) + ", " + ComplicationTextFormatter.format(getApplicationContext(), complicationText));
                                    }

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                } catch (ExecutionException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, getMainExecutor());
                    }
                }
            }
        });
    }

    /**
     * The lifecycle overrides from here down only delegate to the base class; onStart and onStop
     * also log.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        Log.d("AnimalWatchfaceConfigActivity", "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.d("AnimalWatchfaceConfigActivity", "onStop");
        super.onStop();
    }
}
