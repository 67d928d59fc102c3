package app.watchface.complication;

import android.content.Context;
import android.util.Log;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import app.watchface.analytics.Analytics;
import app.watchface.complication.slot.ComplicationSlot;
import app.watchface.layer.Layer;
import app.watchface.mode.DisplayMode;

/**
 * The face's four corner complications: one layer per slot that has a provider, the data the host
 * sends for it, and the slot taps for the host's selector. The content listener hears each change
 * of content once init has run, and, while paused, when resumed.
 */
public class ComplicationManager {
    public interface ComplicationListener {
        void onComplicationAdded(ComplicationSlot slot, Layer layer);

        void onComplicationRemoved(ComplicationSlot slot, Layer layer);
    }

    private final Context context;
    private final DisplayMode displayMode;
    private final ComplicationListener listener;
    private final ComplicationLayer[] slots = new ComplicationLayer[ComplicationSlot.values().length];
    private Analytics.ContentListener contentListener = null;
    private c.a0.g.f_2 selector = null;
    private boolean initialized = false;
    private boolean active = false;
    private boolean contentPending = false;
    private boolean ambient = false;
    private boolean interactive = true;

    public ComplicationManager(Context context, DisplayMode displayMode, ComplicationListener listener) {
        this.context = context;
        this.displayMode = displayMode;
        this.listener = listener;
    }

    /**
     * The provider a slot's setting names, or null for "none": no complication in that slot.
     */
    public static String complicationFor(String setting) {
        return "none".equals(setting) ? null : setting;
    }

    /**
     * Gives the slot a complication of the provider, or none for null, replacing the one it had.
     */
    public void setComplication(ComplicationSlot slot, String provider) {
        ComplicationLayer old = slots[slot.getIndex()];
        if (old != null && old.provider.equals(provider)) {
            return;
        }
        if (old != null) {
            slots[slot.getIndex()] = null;
            listener.onComplicationRemoved(slot, old);
        }
        if (provider != null) {
            ComplicationLayer layer = new ComplicationLayer(context, displayMode, slot, provider);
            layer.load();
            layer.ambient = ambient;
            layer.getWidget().addTapListener((tapType, x, y, timeMs) ->
                    tapType == 2 && interactive && selector != null && selector.a(slot.id));
            slots[slot.getIndex()] = layer;
            listener.onComplicationAdded(slot, layer);
        }
        notifyContent();
    }

    public ComplicationLayer[] getSlots() {
        return slots;
    }

    /**
     * Data from the host for the slot with the id; a slot without a complication ignores it.
     */
    public void setData(int slotId, c.a0.d.i.a data) {
        ComplicationSlot slot = ComplicationSlot.forId(slotId);
        if (slot == null || slots[slot.getIndex()] == null) {
            Log.w("ComplicationManager", "no complication in slot " + slotId);
            return;
        }
        slots[slot.getIndex()].data = data;
        notifyContent();
    }

    public void setContentListener(Analytics.ContentListener contentListener) {
        this.contentListener = contentListener;
    }

    public void init() {
        initialized = true;
        notifyContent();
    }

    public void resume() {
        active = true;
        if (contentPending) {
            notifyContent();
        }
    }

    public void pause() {
        active = false;
    }

    /** The host's ambient state; the slots draw in their ambient form while it holds. */
    public void setAmbient(boolean isAmbient) {
        setAmbientMode(isAmbient);
    }

    public void setAmbientMode(boolean isAmbient) {
        ambient = isAmbient;
        for (ComplicationLayer layer : slots) {
            if (layer != null) {
                layer.ambient = isAmbient;
            }
        }
    }

    /** Slot taps reach the selector only while the face is interactive. */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * The selector that the slots' taps go to; the slots lie on the root view.
     */
    public c.a0.g.f_2 createSelector(FaceWidget rootView) {
        selector = new c.a0.g.f_2();
        return selector;
    }

    private void notifyContent() {
        if (contentListener == null || !initialized) {
            return;
        }
        contentPending = !active;
        if (active) {
            contentListener.onContentChanged();
        }
    }
}
