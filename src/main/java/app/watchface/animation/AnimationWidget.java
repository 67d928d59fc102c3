package app.watchface.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import d.a.a.d_2;
import d.a.a.m;

import java.util.ArrayList;

/**
 * Plays a JSON animation in its bounds. Its resource-ready listeners hear when a newly set
 * animation has loaded.
 */
public class AnimationWidget extends FaceWidget {
    public m<d_2> task = null;
    public d_2 composition = null;
    private boolean running = false;
    private final ArrayList<ResourceReadyListener> resourceReadyListeners = new ArrayList<>();

    public AnimationWidget(Context context) {
    }

    public void addResourceReadyListener(ResourceReadyListener listener) {
        resourceReadyListeners.add(listener);
    }

    public void setAnimation(m<d_2> loadTask) {
        task = loadTask;
        loadTask.addListener(result -> {
            // A task replaced before it finished loading is ignored.
            if (task != loadTask) {
                return;
            }
            composition = result;
            for (ResourceReadyListener listener : resourceReadyListeners) {
                listener.onResourceReady(this);
            }
        });
    }

    public void start() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (composition != null) {
            composition.draw(canvas, new Rect(0, 0, bounds.width(), bounds.height()));
        }
    }
}
