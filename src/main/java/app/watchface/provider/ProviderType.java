package app.watchface.provider;

public enum ProviderType {
    /** The live time: a TimeProvider. */
    TIME,
    /** The time the hands show in previews: HandAngles. */
    PREVIEW_TIME
}
