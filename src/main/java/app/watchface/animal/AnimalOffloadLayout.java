/*
 * Builds the layout for ambient display offloading: the given bitmap as background, plus the
 * ambient hour and minute hand images scaled to the screen and centered on it. Scales are computed
 * in the constructor against a 450-pixel base, and onBitmapReady builds and sends the layout only
 * when enabled, then calls onLayoutSent.
 */
package app.watchface.animal;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.offload.OffloadLayout;
import app.offload.OffloadManager;
import app.offload.layout.LayoutBuilder;
import app.watchface.mode.DisplayMode;
import app.watchface.offload.OffloadLayoutBase;
import app.watchface.resource.AssetManager;

public class AnimalOffloadLayout extends OffloadLayoutBase {

    private float scaleX;
    private float scaleY;

    public AnimalOffloadLayout(Context context, DisplayMode displayMode, OffloadLayoutBase.AmbientListener listener) {
        super(context, displayMode, listener);
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;

        // When offloading is unsupported, the scales stay 1.0 and offloadManager is never set.
        if(!this.isSupported()) {
            return;
        }

        // Sizes relative to a 450-pixel base; a width of 360 gives a scale of 0.8.
        this.scaleX = this.width / 450.0f;
        this.scaleY = this.height / 450.0f;
        Log.i("AnimalOffloadLayout", "scaleX:" + this.scaleX + " scaleY:" + this.scaleY);
        this.offloadManager = OffloadManager.getInstance();
    }

    public void onBitmapReady(Bitmap bitmap) {
        if (!this.enabled) {
            return;
        }

        this.buildLayout(bitmap);
        this.onLayoutSent();
    }

    private void buildLayout(Bitmap bitmap) {
        AssetManager assetManager = new AssetManager(this.context);

        Bitmap hrBitmap = assetManager.getBitmap("Animal_Aod/Hands/animals_hands_hr_aod_1.png");
        // Scaled sizes are truncated by the int cast: a 50-pixel width at scale 0.8 becomes 40,
        // and at 0.75 becomes 37.
        int hrWidth = (int)(hrBitmap.getWidth() * this.scaleX);
        int hrHeight = (int)(hrBitmap.getHeight() * this.scaleY);
        Bitmap hrScaledBitmap = Bitmap.createScaledBitmap(hrBitmap, hrWidth, hrHeight, true);

        Bitmap minBitmap = assetManager.getBitmap("Animal_Aod/Hands/animals_hands_min_aod_1.png");
        int minWidth = (int)(minBitmap.getWidth() * this.scaleX);
        int minHeight = (int)(minBitmap.getHeight() * this.scaleY);
        Bitmap minScaledBitmap = Bitmap.createScaledBitmap(minBitmap, minWidth, minHeight, true);

        LayoutBuilder layoutBuilder = new LayoutBuilder();
        layoutBuilder.setBackground(bitmap);
        // Each hand pivots about the center of its scaled bitmap and is placed at the screen
        // center, width / 2 by height / 2.
        layoutBuilder.addElement(createHourHand(hrScaledBitmap, hrWidth / 2.0f, hrHeight / 2.0f, this.width / 2.0f, this.height / 2.0f));
        layoutBuilder.addElement(createMinuteHand(minScaledBitmap, minWidth / 2.0f, minHeight / 2.0f, this.width / 2.0f, this.height / 2.0f));

        OffloadLayout offloadLayout = layoutBuilder.build();
        // Uses the manager set in the constructor, which is set only when offloading is supported.
        this.offloadManager.sendLayout(this.context, offloadLayout);

        Log.i("AnimalOffloadLayout", "sendWatchFaceLayout!!");
    }

}
