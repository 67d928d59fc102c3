package app.watchface.util;

import android.graphics.Color;

/**
 * Parses "#RRGGBB" and "#AARRGGBB" colours, and "#RRGGBBNN%", an RGB colour at NN percent alpha.
 */
public class ColorParser {
    public static int parse(String text) {
        if (text.endsWith("%")) {
            int rgb = Color.parseColor(text.substring(0, 7));
            int percent = Integer.parseInt(text.substring(7, text.length() - 1));
            return Color.argb(Math.round(percent * 255 / 100.0f), Color.red(rgb), Color.green(rgb), Color.blue(rgb));
        }
        return Color.parseColor(text);
    }
}
