package app.watchface.layer;

import android.animation.Animator;
import android.content.Context;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import app.watchface.mode.DisplayMode;

import java.util.ArrayList;

/**
 * A part of the face with one root widget. The face tells it when it is shown or hidden and when
 * ambient mode starts or ends; it is active while shown and not in ambient mode.
 */
public abstract class Layer {
    public Context context;
    public String name;
    public DisplayMode displayMode;

    private final FaceWidget rootWidget = new FaceWidget();
    private boolean visible = false;
    private boolean ambient = false;

    public Layer(Context context, String name, DisplayMode displayMode) {
        this.context = context;
        this.name = name;
        this.displayMode = displayMode;
    }

    public void load() {
        onCreate();
    }

    public abstract void onCreate();

    public void onDestroy() {
    }

    public FaceWidget getRootWidget() {
        return rootWidget;
    }

    public FaceWidget getWidget() {
        return rootWidget;
    }

    /**
     * Records the change, then calls onVisibilityChanged and, when that changes whether the layer
     * is active, onActiveChanged.
     */
    public final void setVisible(boolean visible) {
        boolean wasActive = isActive();
        this.visible = visible;
        onVisibilityChanged(visible);
        notifyActive(wasActive);
    }

    /**
     * Records the change, then calls onAmbientModeChanged and, when that changes whether the layer
     * is active, onActiveChanged.
     */
    public final void setAmbientMode(boolean inAmbientMode, boolean animate, ArrayList<Animator> animatorList) {
        boolean wasActive = isActive();
        this.ambient = inAmbientMode;
        onAmbientModeChanged(inAmbientMode, animate, animatorList);
        notifyActive(wasActive);
    }

    private void notifyActive(boolean wasActive) {
        if (wasActive != isActive()) {
            onActiveChanged(isActive());
        }
    }

    public void onAmbientModeChanged(boolean inAmbientMode, boolean animate, ArrayList<Animator> animatorList) {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onActiveChanged(boolean active) {
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isActive() {
        return visible && !ambient;
    }

    /**
     * True for a face drawn anywhere but on the watch's screen.
     */
    public boolean isPreview() {
        return displayMode != DisplayMode.NORMAL;
    }
}
