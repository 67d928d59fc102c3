package shared.watch.face.common.base.util;

import android.content.Context;
import android.graphics.Color;

import com.samsung.android.watch.watchface.animal.R;

/**
 * Helpers for the colours a face draws with.
 */
public class DrawUtils {
    /** Named hues in degrees; red is both 0 and 360. */
    private static final int[] HUES = {0, 30, 60, 120, 180, 240, 280, 330, 360};
    private static final int[] HUE_NAMES = {R.string.color_red, R.string.color_orange, R.string.color_yellow, R.string.color_green,
            R.string.color_cyan, R.string.color_blue, R.string.color_purple, R.string.color_pink, R.string.color_red};

    /**
     * A plain name for the colour: white, grey or black when it has little saturation, otherwise
     * the named hue nearest to its own.
     */
    public static String getColorName(int color, Context context) {
        float r = Color.red(color) / 255f;
        float g = Color.green(color) / 255f;
        float b = Color.blue(color) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float d = max - Math.min(r, Math.min(g, b));
        if (max == 0 || d / max < 0.2f) {
            return context.getString(max > 0.8f ? R.string.color_white : max < 0.25f ? R.string.color_black : R.string.color_grey);
        }
        float hue = max == r ? 60 * ((g - b) / d) : max == g ? 60 * ((b - r) / d + 2) : 60 * ((r - g) / d + 4);
        if (hue < 0) {
            hue += 360;
        }
        int nearest = 0;
        for (int i = 1; i < HUES.length; i++) {
            if (Math.abs(hue - HUES[i]) < Math.abs(hue - HUES[nearest])) {
                nearest = i;
            }
        }
        return context.getString(HUE_NAMES[nearest]);
    }
}
