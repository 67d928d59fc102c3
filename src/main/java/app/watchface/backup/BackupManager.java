package app.watchface.backup;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A face's settings: the defaults from the settings asset, overridden by the choices kept in the
 * result file in the app's files dir. Both files hold {@code <setting key="..." value="..."/>}
 * elements; in the settings asset a colour setting also names its palette id,
 * {@code palette="0"}, and its values are the palette's candidate ids, "color_1" and on.
 * <p>
 * A choice stored by one manager, or a file announced by notifyDataChanged, reaches the listeners
 * of every other active manager of the same result file, with the keys whose values changed.
 */
public class BackupManager {
    public interface SettingsListener {
        void onSettingKeysChanged(List<String> settingKeys);
    }

    private static final ArrayList<BackupManager> active = new ArrayList<>();

    private final Context context;
    private final String settingsFile;
    private final File resultFile;
    private final LinkedHashMap<String, String> values = new LinkedHashMap<>();
    private final HashMap<String, Integer> palettes = new HashMap<>();
    private final ArrayList<SettingsListener> listeners = new ArrayList<>();

    public BackupManager(Context context, String settingsFile, String resultFile) {
        this.context = context;
        this.settingsFile = settingsFile;
        this.resultFile = new File(context.getFilesDir(), resultFile);
    }

    public void load() throws Exception {
        values.clear();
        try (InputStream in = context.getAssets().open(settingsFile)) {
            read(in, true);
        }
        if (resultFile.exists()) {
            try (InputStream in = new FileInputStream(resultFile)) {
                read(in, false);
            }
        }
    }

    private void read(InputStream in, boolean defaults) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, StandardCharsets.UTF_8.name());
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG || !parser.getName().equals("setting")) {
                continue;
            }
            String key = parser.getAttributeValue(null, "key");
            // The result file keeps only the keys that the settings asset defines.
            if (defaults || values.containsKey(key)) {
                values.put(key, parser.getAttributeValue(null, "value"));
            }
            String palette = parser.getAttributeValue(null, "palette");
            if (defaults && palette != null) {
                palettes.put(key, Integer.parseInt(palette));
            }
        }
    }

    /**
     * Reads both files again and tells this manager's listeners which keys changed.
     */
    public void reload() {
        Map<String, String> before = new HashMap<>(values);
        try {
            load();
        } catch (Exception e) {
            Log.e("BackupManager", "cannot reload " + resultFile, e);
            return;
        }
        ArrayList<String> changed = new ArrayList<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (!entry.getValue().equals(before.get(entry.getKey()))) {
                changed.add(entry.getKey());
            }
        }
        if (!changed.isEmpty()) {
            for (SettingsListener listener : new ArrayList<>(listeners)) {
                listener.onSettingKeysChanged(changed);
            }
        }
    }

    public String getString(String key) {
        return values.get(key);
    }

    /**
     * A colour setting's palette id; for any other setting, its value as a number.
     */
    public int getInt(String key) {
        Integer palette = palettes.get(key);
        return palette != null ? palette : Integer.parseInt(values.get(key));
    }

    /**
     * The index of the candidate chosen in a palette: "color_K" is index K - 1.
     */
    public int getColor(int paletteId) {
        for (Map.Entry<String, Integer> entry : palettes.entrySet()) {
            if (entry.getValue() == paletteId) {
                String candidate = values.get(entry.getKey());
                return Integer.parseInt(candidate.substring(candidate.lastIndexOf('_') + 1)) - 1;
            }
        }
        throw new IllegalArgumentException("no palette " + paletteId);
    }

    /**
     * Stores a value of a known key in the result file and tells the other active managers of that
     * file. False when the key is unknown or already holds the value.
     */
    public boolean setSetting(String key, String value) throws Exception {
        if (!values.containsKey(key) || value.equals(values.get(key))) {
            return false;
        }
        values.put(key, value);
        try (OutputStream out = new FileOutputStream(resultFile)) {
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(out, StandardCharsets.UTF_8.name());
            serializer.startDocument(StandardCharsets.UTF_8.name(), true);
            serializer.startTag(null, "settings");
            for (Map.Entry<String, String> entry : values.entrySet()) {
                serializer.startTag(null, "setting");
                serializer.attribute(null, "key", entry.getKey());
                serializer.attribute(null, "value", entry.getValue());
                serializer.endTag(null, "setting");
            }
            serializer.endTag(null, "settings");
            serializer.endDocument();
        }
        for (BackupManager manager : new ArrayList<>(active)) {
            if (manager != this && manager.resultFile.equals(resultFile)) {
                manager.reload();
            }
        }
        return true;
    }

    /**
     * An active manager hears the changes that other managers store.
     */
    public void setActive(boolean isActive) {
        active.remove(this);
        if (isActive) {
            active.add(this);
        }
    }

    public void addListener(SettingsListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SettingsListener listener) {
        listeners.remove(listener);
    }

    /**
     * Announces that result files changed outside any manager, as a restore does: every active
     * manager reads its files again.
     */
    public static void notifyDataChanged(Context context) {
        Log.i("BackupManager", "data changed in " + context.getPackageName());
        for (BackupManager manager : new ArrayList<>(active)) {
            manager.reload();
        }
    }
}
