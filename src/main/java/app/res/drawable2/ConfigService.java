package app.res.drawable2;

import android.util.Size;

/**
 * Describes a face to the phone companion: its names and files, and a face in companion mode,
 * kept in the given result file and drawn at the given size.
 */
public class ConfigService {
    public final BaseWatchFace watchface;
    public final Size size;
    public final String name;
    public final String settingsFile;
    public final String resultFile;
    public final String packageName;
    public final String serviceClass;

    private ConfigService(Builder builder) {
        watchface = builder.watchface;
        size = builder.size;
        name = builder.name;
        settingsFile = builder.settingsFile;
        resultFile = builder.resultFile;
        packageName = builder.packageName;
        serviceClass = builder.serviceClass;
    }

    public static class Builder {
        private final BaseWatchFace watchface;
        private final Size size;
        private String name;
        private String settingsFile;
        private String resultFile;
        private String packageName;
        private String serviceClass;

        public Builder(BaseWatchFace watchface, Size size) {
            this.watchface = watchface;
            this.size = size;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSettingsFile(String settingsFile) {
            this.settingsFile = settingsFile;
        }

        public void setResultFile(String resultFile) {
            this.resultFile = resultFile;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceClass(String serviceClass) {
            this.serviceClass = serviceClass;
        }

        /**
         * Sets the face up on the result file and at the size given.
         */
        public ConfigService build() {
            watchface.resultPath = resultFile;
            watchface.init();
            watchface.setSize(size);
            return new ConfigService(this);
        }
    }
}
