package com.samsung.watchface.stylizer.stylize;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * One setting of a customization page: its id, title, candidates and the index of the chosen
 * one. Bounds, in 360x360 face coordinates, are where it is touched; null when it has none.
 */
public class PrivSelection {
    public final String id;
    public final String title;
    public final List<PrivCandidate> candidates;
    public final Rect bounds;
    public int selected = 0;

    private PrivSelection(Builder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.candidates = builder.candidates;
        this.bounds = builder.bounds;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public static class Builder {
        private final String id;
        private final String title;
        private final List<PrivCandidate> candidates;
        private Rect bounds = null;

        /**
         * The candidates are copied, so the caller may reuse its list.
         */
        public Builder(String id, String title, List<PrivCandidate> candidates) {
            this.id = id;
            this.title = title;
            this.candidates = new ArrayList<>(candidates);
        }

        public Builder setBounds(Rect bounds) {
            this.bounds = bounds;
            return this;
        }

        public PrivSelection build() {
            return new PrivSelection(this);
        }
    }
}
