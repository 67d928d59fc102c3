package com.samsung.android.watch.watchface.widget;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.watchface.input.TapListener;

import java.util.ArrayList;

/**
 * A rectangle of the face that draws itself and then its children, in the order they were added,
 * each placed relative to its parent.
 */
public class FaceWidget {
    public interface ResourceReadyListener {
        void onResourceReady(FaceWidget widget);
    }

    private static int nextId = 1;

    public final int id = nextId++;
    public final Rect bounds = new Rect();
    public int color = 0;
    public boolean visible = true;
    public FaceWidget parent = null;
    public final ArrayList<FaceWidget> children = new ArrayList<>();
    public final ArrayList<TapListener> tapListeners = new ArrayList<>();

    public void setGeometry(int left, int top, int width, int height) {
        bounds.set(left, top, left + width, top + height);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void add(FaceWidget child) {
        child.parent = this;
        children.add(child);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Moves this widget just under a sibling, so that the sibling draws over it.
     */
    public void moveBelow(FaceWidget sibling) {
        parent.children.remove(this);
        parent.children.add(parent.children.indexOf(sibling), this);
    }

    public int getId() {
        return id;
    }

    public void addTapListener(TapListener listener) {
        tapListeners.add(listener);
    }

    public final void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        onDraw(canvas);
        for (FaceWidget child : new ArrayList<>(children)) {
            child.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Draws this widget alone, at (0, 0) in its own bounds.
     */
    protected void onDraw(Canvas canvas) {
    }

    /**
     * Hands a tap at (x, y) in the parent's coordinates to the top-most visible widget there that
     * takes it: children first, the last added first, then this widget's own listeners.
     */
    public boolean dispatchTap(int tapType, int x, int y, long timeMs) {
        if (!visible || !bounds.contains(x, y)) {
            return false;
        }
        for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i).dispatchTap(tapType, x - bounds.left, y - bounds.top, timeMs)) {
                return true;
            }
        }
        for (TapListener listener : tapListeners) {
            if (listener.onTap(tapType, x, y, timeMs)) {
                return true;
            }
        }
        return false;
    }
}
