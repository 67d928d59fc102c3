/*
 * Draws one slot's complication as a layer whose root widget sits at the slot's corner and holds a
 * single child. The text and the ambient flag are read at draw time. So data and ambient changes,
 * which the manager writes straight into the public fields, show on the next draw without
 * rebuilding widgets.
 */
package app.watchface.complication;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import app.watchface.complication.slot.ComplicationSlot;
import app.watchface.layer.Layer;
import app.watchface.mode.DisplayMode;

/**
 * One corner's complication: a disc with its data's text, or with its provider's text until data
 * arrives. In ambient mode only the text shows.
 */
public class ComplicationLayer extends Layer {
    public final ComplicationSlot slot;
    public final String provider;
    public c.a0.d.i.a data = null;
    public boolean ambient = false;

    public ComplicationLayer(Context context, DisplayMode displayMode, ComplicationSlot slot, String provider) {
        super(context, "ComplicationLayer", displayMode);
        this.slot = slot;
        this.provider = provider;
    }

    public c.a0.d.i.a getData() {
        return data;
    }

    public String getText() {
        // Null data falls back to the provider's text, as before the host sends the slot its first
        // data.
        return data != null ? data.text : provider;
    }

    @Override
    public void onCreate() {
        getRootWidget().setGeometry(slot.left, slot.top, ComplicationSlot.SIZE, ComplicationSlot.SIZE);
        getRootWidget().add(new FaceWidget() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            {
                setGeometry(0, 0, ComplicationSlot.SIZE, ComplicationSlot.SIZE);
            }

            @Override
            protected void onDraw(Canvas canvas) {
                // The disc's radius is 0.6 of half the size; for a size of 100 the centre is 50
                // and the radius 30.
                float centre = ComplicationSlot.SIZE / 2.0f;
                if (!ambient) {
                    paint.setColor(Color.argb(200, 30, 30, 60));
                    canvas.drawCircle(centre, centre, centre * 0.6f, paint);
                }
                // One paint serves both disc and text, so its colour is set again before the text.
                paint.setColor(Color.WHITE);
                paint.setTextSize(20);
                paint.setTextAlign(Paint.Align.CENTER);
                // The baseline sits 7 px below centre, so the 20 px text looks roughly centred
                // vertically.
                canvas.drawText(getText(), centre, centre + 7, paint);
            }
        });
    }
}
