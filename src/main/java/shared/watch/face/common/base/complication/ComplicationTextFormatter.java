package shared.watch.face.common.base.complication;

import android.content.Context;

import com.samsung.android.watch.watchface.animal.R;

/**
 * The text a slot label shows for a complication setting.
 */
public class ComplicationTextFormatter {
    /**
     * "none", an empty slot, reads as the empty-slot string; any other value as itself.
     */
    public static String format(Context context, String value) {
        return "none".equals(value) ? context.getString(R.string.complication_empty) : value;
    }
}
