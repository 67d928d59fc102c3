package com.samsung.watchface.stylizer.stylize;

/**
 * A drawable shown over the preview of a customization page, and how it is drawn.
 */
public class EffectItem {
    public enum EffectType {
        EFFECT_NONE,
        /** Drawn darker than the drawable itself. */
        EFFECT_GETTING_DARKER
    }

    /** The item's id; -1 for none. */
    public final int id;
    public final EffectType effectType;
    public final int drawableRes;

    public EffectItem(int id, EffectType effectType, int drawableRes) {
        this.id = id;
        this.effectType = effectType;
        this.drawableRes = drawableRes;
    }
}
