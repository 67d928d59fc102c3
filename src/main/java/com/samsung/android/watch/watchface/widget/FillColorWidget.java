/*
 * Paints its whole bounds in its colour, read afresh on every draw.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Fills its bounds with its colour.
 */
public class FillColorWidget extends FaceWidget {
    private final Paint paint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        // Starts at (0, 0) because draw has already translated the canvas.
        canvas.drawRect(0, 0, bounds.width(), bounds.height(), paint);
    }
}
