package com.samsung.android.watch.watchface.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

/**
 * Draws a bitmap stretched to its bounds, turned clockwise by its orientation in degrees about its
 * pivot. A colour other than 0 tints the bitmap's opaque parts.
 */
public class ImageWidget extends FaceWidget {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public Bitmap image;
    public float pivotX = 0;
    public float pivotY = 0;
    public float orientation = 0;

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setPivot(float x, float y) {
        pivotX = x;
        pivotY = y;
    }

    public void setOrientation(float degrees) {
        orientation = degrees;
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        paint.setColorFilter(color == 0 ? null : new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        canvas.save();
        canvas.rotate(orientation, pivotX, pivotY);
        canvas.drawBitmap(image, null, new Rect(0, 0, bounds.width(), bounds.height()), paint);
        canvas.restore();
    }
}
