package com.samsung.watchface.stylizer.stylize;

/**
 * One value a setting can take: its id, which is what gets stored, and the name shown for it. A
 * complication candidate names the setting key of its slot.
 */
public class PrivCandidate {
    public final String id;
    public final String name;
    public final boolean complication;
    public final String complicationKey;
    public final int focusResId;

    private PrivCandidate(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.complication = builder.complication;
        this.complicationKey = builder.complicationKey;
        this.focusResId = builder.focusResId;
    }

    public static class Builder {
        private final String id;
        private final String name;
        private boolean complication = false;
        private String complicationKey = null;
        private int focusResId = 0;

        public Builder(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public Builder setComplication(boolean complication) {
            this.complication = complication;
            return this;
        }

        public Builder setComplicationKey(String complicationKey) {
            this.complicationKey = complicationKey;
            return this;
        }

        public Builder setFocusResId(int focusResId) {
            this.focusResId = focusResId;
            return this;
        }

        public PrivCandidate build() {
            return new PrivCandidate(this);
        }
    }
}
