package shared.watch.style.config.ui;

import android.app.Activity;
import android.os.Bundle;

import com.samsung.android.watch.watchface.WatchfaceView;
import com.samsung.android.watch.watchface.animal.R;

import app.res.drawable2.BaseWatchFace;

import shared.watch.style.config.ConfigHost;
import shared.watch.style.config.ConfigStore;
import shared.watch.style.config.item.ConfigSelectionBuilder;

import c.a0.g.e0.ProviderChooser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A customization screen: a preview of the face with the config view over it. A subclass makes
 * the face, fills the selections and acts on the selected key; the provider chooser's preview data
 * reaches applyComplicationData.
 */
public abstract class ConfigActivityBase extends Activity implements ConfigHost {
    public BaseWatchFace watchfaceEngine = null;
    public WatchfaceView watchfaceView = null;
    public ConfigView configView = null;
    public final ConfigStore configStore = new ConfigStore();
    public ProviderChooser complicationRegistry = null;
    public final List<ConfigSelectionBuilder> selections = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        watchfaceView = findViewById(R.id.watchface_view);
        configView = findViewById(R.id.config_view);
        configView.setHost(this, configStore);

        complicationRegistry = new ProviderChooser();
        complicationRegistry.setPreviewDataListener(getMainExecutor(), this::applyComplicationData);

        createWatchfaceEngine();
        populateSettings();
        configView.setSelections(selections);
        observeSelectedKey();
        onInitialized();
        refreshComplicationLabels();
    }

    /**
     * The preview face is torn down and the observers this screen added are removed.
     */
    @Override
    public void onDestroy() {
        watchfaceEngine.onPause();
        configStore.getSelected().removeObservers(this);
        super.onDestroy();
    }

    public void createWatchfaceEngine() {
    }

    public void populateSettings() {
    }

    public void onInitialized() {
    }

    public void refreshComplicationLabels() {
    }

    /** The config view shows a loading state until its next label or selection update. */
    public void showLoading() {
        configView.showLoading();
    }

    public abstract void applyComplicationData(Map<Integer, c.a0.d.i.a> map);

    public abstract void observeSelectedKey();
}
