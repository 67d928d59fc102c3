package app.watchface.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads images from the app's assets.
 */
public class AssetManager {
    private final Context context;

    public AssetManager(Context context) {
        this.context = context;
    }

    /**
     * The image at the asset path, or null when it cannot be read.
     */
    public Bitmap getBitmap(String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("AssetManager", "cannot read " + path, e);
            return null;
        }
    }
}
