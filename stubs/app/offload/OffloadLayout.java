package app.offload;

import android.graphics.Bitmap;

import app.offload.layout.HandElement;

import java.util.List;

/**
 * Stand-in for the always-on offload device's layout: what the device shows while the watch is in
 * ambient mode.
 */
public class OffloadLayout {
    public final Bitmap background;
    public final List<HandElement> elements;

    public OffloadLayout(Bitmap background, List<HandElement> elements) {
        this.background = background;
        this.elements = elements;
    }
}
