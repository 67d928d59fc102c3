/*
 * Gathers the fields of one customization page through a fluent Builder and freezes them into
 * public final fields on build, which ConfigView then reads when it draws, scrolls and taps. The
 * Builder takes the page's selections up front and every other field through optional setters, so
 * an unset field stays null. The change mode decides how ConfigView treats the selections: a
 * scroll page uses only the first, and a touch page hit-tests each one as a slot.
 */
package shared.watch.style.config.item;

import com.samsung.watchface.stylizer.stylize.EffectItem;
import com.samsung.watchface.stylizer.stylize.PrivSelection;

import java.util.Arrays;
import java.util.List;

/**
 * One page of the customization screen: its setting selections, the drawables shown over the
 * preview, its title, and whether its candidate is changed by scrolling or its items by touch.
 */
public class ConfigSelectionBuilder {
    /**
     * On a scroll page a rotary scroll moves the first selection's candidate and stores its id
     * under key. On a touch page a tap selects the id of the slot it lands in. Any other value,
     * null included, draws slot labels but ignores taps.
     */
    public enum ChangeMode {
        CHANGE_CANDIDATE_BY_SCROLL,
        CHANGE_CANDIDATE_BY_TOUCH
    }

    /**
     * The reference is final, but the list is the fixed-size view the Builder made.
     */
    public final List<PrivSelection> selections;
    public final String key;
    public final String title;
    /**
     * ConfigView draws these over the whole view in the order background, hands, focus, and it
     * draws every one of them and the title, so a page it shows needs all four set.
     */
    public final EffectItem focusItem;
    public final EffectItem backgroundItem;
    public final EffectItem handsItem;
    public final ChangeMode changeMode;

    private ConfigSelectionBuilder(Builder builder) {
        this.selections = builder.selections;
        this.key = builder.key;
        this.title = builder.title;
        this.focusItem = builder.focusItem;
        this.backgroundItem = builder.backgroundItem;
        this.handsItem = builder.handsItem;
        this.changeMode = builder.changeMode;
    }

    public static class Builder {
        private final List<PrivSelection> selections;
        private String key;
        private String title;
        private EffectItem focusItem;
        private EffectItem backgroundItem;
        private EffectItem handsItem;
        private ChangeMode changeMode;

        /**
         * Arrays.asList wraps the varargs array: the list cannot grow or shrink, and writes go
         * through to the array. A scroll page needs at least one selection, because ConfigView
         * reads get(0).
         */
        public Builder(PrivSelection... selections) {
            this.selections = Arrays.asList(selections);
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setFocusItem(EffectItem focusItem) {
            this.focusItem = focusItem;
            return this;
        }

        public Builder setBackgroundItem(EffectItem backgroundItem) {
            this.backgroundItem = backgroundItem;
            return this;
        }

        public Builder setHandsItem(EffectItem handsItem) {
            this.handsItem = handsItem;
            return this;
        }

        public Builder setChangeMode(ChangeMode changeMode) {
            this.changeMode = changeMode;
            return this;
        }

        /**
         * Nothing is checked here, and later setter calls on this Builder do not touch the built
         * page, though both share the same selections list.
         */
        public ConfigSelectionBuilder build() {
            return new ConfigSelectionBuilder(this);
        }
    }
}
