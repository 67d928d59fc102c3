/*
 * A View that hands its drawing to an attached BaseWatchFace. onSizeChanged records the new
 * dimensions and passes them to the face, and onDraw draws only when a face is set and both
 * dimensions are nonzero. setWatchface only stores the face, so a face attached after layout gets
 * no size until the next size change.
 */
package com.samsung.android.watch.watchface;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import app.res.drawable2.BaseWatchFace;
import shared.watch.face.common.base.util.Logger;

public class WatchfaceView extends View {
    public BaseWatchFace watchface = null;
    public int width = 0;
    public int height = 0;
    public WatchfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas c) {
        if (watchface == null) {
            Logger.log("WatchfaceView", "mWatchface is null!!");
            return;
        }
        // Skips drawing before the first layout pass, while width and height are still 0.
        if (width == 0 || height == 0) {
            Logger.log("WatchfaceView", "mWidth:" + width + " mHeight:" + height);
            return;
        }
        watchface.draw(c);
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        width = newWidth;
        height = newHeight;
        Logger.log("WatchfaceView", "size changed " + oldWidth + "x" + oldHeight + " -> " + width + "x" + height);
        if (watchface != null) {
            watchface.setSize(new Size(width, height));
        }
    }

    public void setWatchface(BaseWatchFace wf) {
        watchface = wf;
    }
}
