/*
 * A layer that fills a width-by-height area from the origin with one colour; onCreate, run by
 * Layer.load, builds it.
 */
package app.watchface.layer;

import android.content.Context;

import com.samsung.android.watch.watchface.widget.FillColorWidget;

import app.watchface.mode.DisplayMode;

/**
 * A layer that fills the given size with one colour.
 */
public class BackgroundLayer extends Layer {
    private final int width;
    private final int height;
    private final int color;

    public BackgroundLayer(Context context, DisplayMode displayMode, int width, int height, int color) {
        super(context, "BackgroundLayer", displayMode);
        this.width = width;
        this.height = height;
        this.color = color;
    }

    @Override
    public void onCreate() {
        // The root needs these bounds, since FaceWidget.dispatchTap drops taps outside a widget's
        // bounds and an unset Rect holds none.
        getRootWidget().setGeometry(0, 0, width, height);
        FillColorWidget fill = new FillColorWidget();
        fill.setGeometry(0, 0, width, height);
        fill.setColor(color);
        getRootWidget().add(fill);
    }
}
