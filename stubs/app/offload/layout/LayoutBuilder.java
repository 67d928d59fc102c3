package app.offload.layout;

import android.graphics.Bitmap;

import app.offload.OffloadLayout;

import java.util.ArrayList;

/**
 * Stand-in for the always-on offload device's layout builder: a background and the hands drawn
 * over it.
 */
public class LayoutBuilder {
    private Bitmap background;
    private final ArrayList<HandElement> elements = new ArrayList<>();

    public void setBackground(Bitmap background) {
        this.background = background;
    }

    public void addElement(HandElement element) {
        elements.add(element);
    }

    public OffloadLayout build() {
        return new OffloadLayout(background, new ArrayList<>(elements));
    }
}
