package c.a0.g.e0;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import shared.watch.face.common.base.complication.ComplicationDataUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for the watch-face host's complication provider chooser, the host UI a customization
 * screen opens for a slot. x opens it; a person then picks a provider (pick) or closes it without
 * one (close). After a pick the host also sends the preview data of that slot to the preview-data
 * listener, on the listener's executor.
 */
public class ProviderChooser {
    public interface PreviewDataListener {
        void onPreviewData(Map<Integer, c.a0.d.i.a> data);
    }

    private SettableFuture<b_2> request = null;
    private int requestSlotId = 0;
    private PreviewDataListener previewDataListener = null;
    private Executor previewDataExecutor = null;

    public void setPreviewDataListener(Executor executor, PreviewDataListener listener) {
        this.previewDataExecutor = executor;
        this.previewDataListener = listener;
    }

    /**
     * Opens the chooser for the slot. The future completes with the provider picked, or with null
     * when the chooser is closed without a pick.
     */
    public ListenableFuture<b_2> x(int slotId) {
        request = SettableFuture.create();
        requestSlotId = slotId;
        return request;
    }

    /** The slot id the chooser is open for; 0 when it is not open. */
    public int getOpenSlotId() {
        return requestSlotId;
    }

    /**
     * A person picks a provider showing the text (null for one without text): the request
     * completes with it, its extras hold the text under ComplicationDataUtils.KEY_TEXT, and the
     * slot's preview data follows.
     */
    public void pick(String providerText) {
        SettableFuture<b_2> done = request;
        int slotId = requestSlotId;
        request = null;
        requestSlotId = 0;

        Bundle extras = new Bundle();
        if (providerText != null) {
            extras.putString(ComplicationDataUtils.KEY_TEXT, providerText);
        }
        done.set(new b_2(slotId, providerText, extras));

        if (previewDataListener != null) {
            Map<Integer, c.a0.d.i.a> data = new HashMap<>();
            data.put(slotId, new c.a0.d.i.a(providerText));
            previewDataExecutor.execute(() -> previewDataListener.onPreviewData(data));
        }
    }

    /** A person closes the chooser without a pick: the request completes with null. */
    public void close() {
        SettableFuture<b_2> done = request;
        request = null;
        requestSlotId = 0;
        done.set(null);
    }
}
