package app.offload.layout;

import android.graphics.Bitmap;

/**
 * Stand-in for the always-on offload device's hand element: a bitmap that the device turns about
 * its pivot, placed on the screen centre, with the time.
 */
public class HandElement {
    public enum Kind { HOUR, MINUTE }

    public final Kind kind;
    public final Bitmap bitmap;
    public final float pivotX;
    public final float pivotY;
    public final float centerX;
    public final float centerY;

    public HandElement(Kind kind, Bitmap bitmap, float pivotX, float pivotY, float centerX, float centerY) {
        this.kind = kind;
        this.bitmap = bitmap;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.centerX = centerX;
        this.centerY = centerY;
    }
}
