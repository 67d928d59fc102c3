package app.watchface.mode;

/**
 * Where a face is drawn: on the watch's screen, in the watch's customization screen, or for the
 * phone companion.
 */
public enum DisplayMode {
    NORMAL,
    CUSTOMIZATION,
    COMPANION_CUSTOMIZATION
}
