package app.watchface.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

/**
 * Scales images to one size.
 */
public class BitmapScaler {
    private final Size size;

    public BitmapScaler(Context context, Size size) {
        this.size = size;
    }

    /**
     * The image at this scaler's size; an image of that size already is returned as it is.
     */
    public Bitmap scale(Bitmap bitmap) {
        if (bitmap.getWidth() == size.getWidth() && bitmap.getHeight() == size.getHeight()) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, size.getWidth(), size.getHeight(), true);
    }
}
