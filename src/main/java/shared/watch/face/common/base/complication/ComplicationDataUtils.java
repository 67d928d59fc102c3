package shared.watch.face.common.base.complication;

import android.os.Bundle;

/**
 * Reads what a chosen complication provider hands back in its extras.
 */
public class ComplicationDataUtils {
    /** The extras key of the provider's text. */
    public static final String KEY_TEXT = "complication_text";

    /**
     * The provider's text, or null when the extras hold none.
     */
    public static String getText(Bundle extras) {
        return extras != null ? extras.getString(KEY_TEXT) : null;
    }
}
