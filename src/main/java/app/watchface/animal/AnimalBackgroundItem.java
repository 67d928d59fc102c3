/*
 * Shows one of four animal backgrounds as a full 360x360 layer, pairing a static bitmap with a
 * Lottie animation at the same index. In NORMAL mode the animation is shown and the bitmap is
 * hidden; in other modes only the bitmap is shown and no animation widget exists. A handled tap
 * picks a different animal at random and swaps both the bitmap and the animation. Lifecycle
 * callbacks and the animation's resource-ready listener all go through updatePlayback, which
 * starts or pauses the animation to match isActive().
 */
package app.watchface.animal;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.samsung.android.watch.watchface.widget.FaceWidget;
import com.samsung.android.watch.watchface.widget.ImageWidget;

import app.watchface.animation.AnimationWidget;
import app.watchface.input.TapListener;
import app.watchface.layer.Layer;
import app.watchface.logging.EventLogger;
import app.watchface.mode.DisplayMode;
import app.watchface.resource.AssetManager;

import java.util.ArrayList;
import java.util.Random;

public class AnimalBackgroundItem extends Layer {

    /**
     * Parallel to imagePaths_: entry i of both arrays is the same animal, so the two must keep the
     * same length and order, because currentIndex indexes both.
     */
    private static String[] jsonPaths_ = {
            "json/Animal_Monkey.json",
            "json/Animal_Sheep.json",
            "json/Animal_Rabbit.json",
            "json/Animal_Tiger.json"};

    private static String[] imagePaths_ = {
            "Animal/animals_bg_image_monkey.png",
            "Animal/animals_bg_image_sheep.png",
            "Animal/animals_bg_image_rabbit.png",
            "Animal/animals_bg_image_tiger.png"};

    /**
     * Shared index into both path arrays; it starts at 0, so the first entry is shown at creation.
     */
    private int currentIndex;
    private Random random;
    private FaceWidget faceWidget;
    private Bitmap currentBitmap;
    private AnimationWidget animationView;
    private ImageWidget backgroundImage;
    private AssetManager imageLoader;

    public AnimalBackgroundItem(Context context, DisplayMode displayMode) {
        super(context, "AnimalBackgroundItem", displayMode);
        this.random = new Random();
        this.currentIndex = 0;
    }

    @Override
    public void onAmbientModeChanged(boolean inAmbientMode, boolean animate, ArrayList<Animator> animatorList) {
        super.onAmbientModeChanged(inAmbientMode, animate, animatorList);

        // Re-checks playback after the base class has handled the ambient change, so the animation
        // pauses or resumes to match isActive().
        this.updatePlayback();
    }

    @Override
    public void onCreate() {
        faceWidget = getRootWidget();
        faceWidget.setGeometry(0, 0, 360, 360);

        imageLoader = new AssetManager(context);
        backgroundImage = new ImageWidget();
        backgroundImage.setGeometry(0, 0, 360, 360);
        // The bitmap is loaded in every mode; in NORMAL mode it stays hidden behind the animation
        // but is kept in step with it on each tap.
        currentBitmap = imageLoader.getBitmap(imagePaths_[currentIndex]);

        backgroundImage.setImage(currentBitmap);
        faceWidget.add(backgroundImage);
        backgroundImage.setVisible(false);

        if(displayMode == DisplayMode.NORMAL) {
            // Create animation widget and register a listener
            animationView = new AnimationWidget(context);
            // Lets playback be checked again once the widget reports its resource ready, besides
            // the immediate check below.
            animationView.addResourceReadyListener(this.resourceReadyListener);

            animationView.setGeometry(0, 0, 360, 360);
            // fromAsset returns a LottieTask, so the composition is handed to the widget as a task
            // rather than as a finished composition.
            LottieTask<LottieComposition> loadTask = LottieCompositionFactory.fromAsset(context, jsonPaths_[currentIndex]);
            animationView.setAnimation(loadTask);
            this.updatePlayback();

            faceWidget.add(animationView);

            faceWidget.addTapListener(new TapListener() {
                @Override
                public boolean onTap(int tapType, int tapX, int tapY, long timeMs) {
                    // Only tap type 2 is handled; any other type returns false so the event is
                    // left unprocessed.
                    if (tapType == 2) {
                        // Process tap event
                        Log.i("AnimalBackgroundItem", "Tap detected!!");
                        EventLogger.logEvent("WF5010", "WF501");
                        int next;

                        //random play
                        do {
                            next = random.nextInt(imagePaths_.length);
                        //the same character can not be shown twice in a row
                        } while (currentIndex == next);

                        Log.i("AnimalBackgroundItem", "length:" + imagePaths_.length + " next char:" + next);

                        currentIndex = next;
                        currentBitmap = imageLoader.getBitmap(imagePaths_[currentIndex]);
                        backgroundImage.setImage(currentBitmap);

                        LottieTask<LottieComposition> loadTask = LottieCompositionFactory.fromAsset(context, jsonPaths_[currentIndex]);
                        animationView.setAnimation(loadTask);
                        // Re-checks playback now that a new animation is set on the widget.
                        updatePlayback();

                        return true;
                    }

                    // Return false - we didn't process the event
                    return false;
                }
            });
        } else {
            // Outside NORMAL mode the static image is the visible background, and animationView
            // stays null, so updatePlayback returns at once.
            backgroundImage.setVisible(true);
        }
    }

    @Override
    public void onVisibilityChanged(boolean needVisible) {
        super.onVisibilityChanged(needVisible);
        updatePlayback();
    }

    @Override
    public void onActiveChanged(boolean visible) {
        super.onActiveChanged(visible);
        updatePlayback();
    }

    // Use this method to aggregate all the checks as to whether or not playback
    // should be occurring, and to make sure playback happens only if appropriate
    private void updatePlayback() {
        if (animationView == null) {
            return;
        }

        // Only acts on a mismatch: running while inactive pauses, stopped while active starts, so
        // repeated calls from several callbacks leave a correctly running animation alone.
        if (animationView.isRunning() && !isActive()) {
            animationView.pause();
        } else if (!animationView.isRunning() && isActive()) {
            animationView.start();
        }
    }


    /**
     * Called when the animation widget reports its resource ready; playback is re-checked then,
     * since a new composition may only now be usable.
     */
    protected FaceWidget.ResourceReadyListener resourceReadyListener =
            new FaceWidget.ResourceReadyListener() {
                @Override
                public void onResourceReady(FaceWidget widget) {
                    Log.i("AnimalBackgroundItem",
                            String.format(
                                    "onResourceReady for widget[%d]", widget.getId()));

                    updatePlayback();
                }
            };

}
