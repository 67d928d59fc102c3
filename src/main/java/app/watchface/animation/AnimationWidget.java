package app.watchface.animation;

import android.content.Context;
import android.graphics.Canvas;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieTask;
import com.samsung.android.watch.watchface.widget.FaceWidget;

import java.util.ArrayList;

/**
 * Plays a JSON animation in its bounds, over and over. Its resource-ready listeners hear when a
 * newly set animation has loaded.
 */
public class AnimationWidget extends FaceWidget {
    public LottieTask<LottieComposition> task = null;
    public LottieComposition composition = null;
    private final LottieDrawable drawable = new LottieDrawable();
    private boolean running = false;
    private final ArrayList<ResourceReadyListener> resourceReadyListeners = new ArrayList<>();

    public AnimationWidget(Context context) {
        drawable.setRepeatCount(LottieDrawable.INFINITE);
    }

    public void addResourceReadyListener(ResourceReadyListener listener) {
        resourceReadyListeners.add(listener);
    }

    public void setAnimation(LottieTask<LottieComposition> loadTask) {
        task = loadTask;
        loadTask.addListener(result -> {
            // A task replaced before it finished loading is ignored.
            if (task != loadTask) {
                return;
            }
            composition = result;
            // A new composition stops the drawable: a widget that is playing plays it from the start.
            drawable.setComposition(result);
            if (running) {
                drawable.playAnimation();
            }
            for (ResourceReadyListener listener : resourceReadyListeners) {
                listener.onResourceReady(this);
            }
        });
    }

    /**
     * Plays on from where it was paused; an animation still loading starts once it has loaded.
     */
    public void start() {
        running = true;
        if (composition != null) {
            drawable.resumeAnimation();
        }
    }

    public void pause() {
        running = false;
        drawable.pauseAnimation();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (composition != null) {
            drawable.setBounds(0, 0, bounds.width(), bounds.height());
            drawable.draw(canvas);
        }
    }
}
