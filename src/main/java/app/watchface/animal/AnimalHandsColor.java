/*
 * Holds the selectable hand colors and the selected index, and tells registered listeners when the
 * selection changes. The color array is read from resources by the first constructed instance and
 * then shared by all instances; each instance keeps its own index, starting at 0, and its own
 * listener list, which rejects duplicates. setSelectedIndex notifies only when the index actually
 * changes, passing the new and old colors.
 */
package app.watchface.animal;

import android.content.Context;
import android.content.res.Resources;

import com.samsung.android.watch.watchface.animal.R;

import java.util.ArrayList;

public class AnimalHandsColor {
    public interface ColorListener {
        void onColorChanged(int newColor, int oldColor);
    }

    /**
     * Static, so it is loaded once from resources and reused by every later instance.
     */
    private static int[] colors;
    private int selectedIndex;

    ArrayList<ColorListener> listeners;

    public AnimalHandsColor(Context context) {
        this.selectedIndex = 0;

        this.listeners = new ArrayList<ColorListener>();

        if(colors == null) {
            final Resources res = context.getResources();
            colors = res.getIntArray(R.array.animal_hands_colors);
        }
    }

    public void addListener(ColorListener listener) {
        if(!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(ColorListener listener) {
        if(this.listeners.contains(listener)) {
            this.listeners.remove(listener);
        }
    }

    public int getCurrentColor() {
        return this.colors[this.selectedIndex];
    }

    private void notifyColorChanged(int newColor, int oldColor) {
        for(ColorListener listener : this.listeners) {
            listener.onColorChanged(newColor, oldColor);
        }
    }

    /**
     * newIndex must be a valid index into colors; setting the same index again sends no
     * notification.
     */
    public void setSelectedIndex(int newIndex) {
        int oldIndex = this.selectedIndex;

        if(oldIndex != newIndex) {
            this.selectedIndex = newIndex;
            notifyColorChanged(this.colors[this.selectedIndex], this.colors[oldIndex]);
        }
    }

}
