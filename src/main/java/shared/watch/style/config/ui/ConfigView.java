package shared.watch.style.config.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.samsung.android.watch.watchface.animal.R;
import com.samsung.watchface.stylizer.stylize.EffectItem;
import com.samsung.watchface.stylizer.stylize.PrivSelection;

import shared.watch.style.config.ConfigHost;
import shared.watch.style.config.ConfigStore;
import shared.watch.style.config.item.ConfigSelectionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drawn over the preview: the current selection's background, hands (darker) and focus
 * drawables, its title, and its chosen candidate's name or its slots' labels. A horizontal swipe
 * moves between the selections. On a scroll selection a rotary scroll picks the next or previous
 * candidate and stores it in the face; on a touch selection a tap on a slot selects its id in the
 * config store.
 */
public class ConfigView extends View {
    /** The face size the slot bounds are given in. */
    public static final int FACE_SIZE = 360;

    public List<ConfigSelectionBuilder> selections = new ArrayList<>();
    /** The index of the selection shown. */
    public int current = 0;
    /** Slot labels by slot id. */
    public final Map<String, String> labels = new HashMap<>();
    /** Set by showLoading until the next label or selection update. */
    public boolean loading = false;

    private ConfigHost host = null;
    private ConfigStore store = null;
    private final Map<EffectItem, Drawable> drawables = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // NaN while no touch is down, so an up without a down counts as a tap
    private float downX = Float.NaN;
    private float downY = Float.NaN;

    public ConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // Rotary scrolls go to the focused view.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setHost(ConfigHost host, ConfigStore store) {
        this.host = host;
        this.store = store;
    }

    public void setSelections(List<ConfigSelectionBuilder> selections) {
        this.selections = selections;
        this.current = 0;
        this.loading = false;
        invalidate();
    }

    public ConfigSelectionBuilder getCurrentSelection() {
        return selections.isEmpty() ? null : selections.get(current);
    }

    public void setLabel(String key, String label) {
        labels.put(key, label);
        loading = false;
        invalidate();
    }

    public void showLoading() {
        loading = true;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        ConfigSelectionBuilder selection = getCurrentSelection();
        if (selection == null) {
            return;
        }
        float scale = getWidth() / (float) FACE_SIZE;
        drawItem(canvas, selection.backgroundItem);
        drawItem(canvas, selection.handsItem);
        drawItem(canvas, selection.focusItem);

        paint.setTextSize(24 * scale);
        canvas.drawText(selection.title, getWidth() / 2f, 188 * scale, paint);

        paint.setTextSize(16 * scale);
        if (loading) {
            canvas.drawText(getContext().getString(R.string.config_loading), getWidth() / 2f, 300 * scale, paint);
        } else if (selection.changeMode == ConfigSelectionBuilder.ChangeMode.CHANGE_CANDIDATE_BY_SCROLL) {
            PrivSelection setting = selection.selections.get(0);
            canvas.drawText(setting.candidates.get(setting.selected).name, getWidth() / 2f, 300 * scale, paint);
        } else {
            for (PrivSelection slot : selection.selections) {
                String label = labels.containsKey(slot.id) ? labels.get(slot.id) : slot.title;
                canvas.drawText(label, slot.bounds.exactCenterX() * scale, slot.bounds.exactCenterY() * scale, paint);
            }
        }
    }

    private void drawItem(Canvas canvas, EffectItem item) {
        Drawable drawable = drawables.get(item);
        if (drawable == null) {
            drawable = getContext().getDrawable(item.drawableRes).mutate();
            if (item.effectType == EffectItem.EffectType.EFFECT_GETTING_DARKER) {
                drawable.setColorFilter(new LightingColorFilter(0xFF808080, 0));
            }
            drawables.put(item, drawable);
        }
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }

    /**
     * An up more than a quarter of the width away from its down, mostly sideways, is a swipe:
     * leftwards to the next selection, rightwards to the previous one. Any other up is a tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            downX = Float.NaN;
            downY = Float.NaN;
            if (Math.abs(dx) > getWidth() / 4f && Math.abs(dx) > Math.abs(dy)) {
                moveSelection(dx < 0 ? 1 : -1);
            } else {
                tap(event.getX(), event.getY());
            }
        }
        return true;
    }

    /**
     * A rotary scroll, positive for the next candidate, on a scroll selection.
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        ConfigSelectionBuilder selection = getCurrentSelection();
        if (event.getAction() == MotionEvent.ACTION_SCROLL && selection != null
                && selection.changeMode == ConfigSelectionBuilder.ChangeMode.CHANGE_CANDIDATE_BY_SCROLL) {
            moveCandidate(selection, (int) Math.signum(event.getAxisValue(MotionEvent.AXIS_SCROLL)));
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

    /** Moves by step selections, staying within the first and last. */
    private void moveSelection(int step) {
        int next = Math.max(0, Math.min(selections.size() - 1, current + step));
        if (next != current) {
            current = next;
            loading = false;
            invalidate();
        }
    }

    /**
     * Moves the setting by step candidates, staying within the first and last, and stores the
     * candidate id under the selection's key.
     */
    private void moveCandidate(ConfigSelectionBuilder selection, int step) {
        PrivSelection setting = selection.selections.get(0);
        int next = Math.max(0, Math.min(setting.candidates.size() - 1, setting.selected + step));
        if (next == setting.selected) {
            return;
        }
        setting.setSelected(next);
        host.getWatchfaceEngine().onSettingChanged(selection.key, setting.candidates.get(next).id);
        host.getWatchfaceView().invalidate();
        loading = false;
        invalidate();
    }

    /**
     * On a touch selection, selects the id of the slot under (x, y) in the config store.
     */
    private void tap(float x, float y) {
        ConfigSelectionBuilder selection = getCurrentSelection();
        if (selection == null || selection.changeMode != ConfigSelectionBuilder.ChangeMode.CHANGE_CANDIDATE_BY_TOUCH) {
            return;
        }
        float scale = getWidth() / (float) FACE_SIZE;
        for (PrivSelection slot : selection.selections) {
            if (slot.bounds.contains((int) (x / scale), (int) (y / scale))) {
                store.getSelected().setValue(slot.id);
                return;
            }
        }
    }
}
