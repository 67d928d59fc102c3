package app.watchface.complication.slot;

/**
 * The four corner slots of a 360 x 360 face: 160 px squares, with their host slot ids.
 */
public enum ComplicationSlot {
    TOP_LEFT(0, 101, 0, 0),
    TOP_RIGHT(1, 102, 200, 0),
    BOTTOM_LEFT(2, 103, 0, 200),
    BOTTOM_RIGHT(3, 104, 200, 200);

    public static final int SIZE = 160;

    private final int index;
    public final int id;
    public final int left;
    public final int top;

    ComplicationSlot(int index, int id, int left, int top) {
        this.index = index;
        this.id = id;
        this.left = left;
        this.top = top;
    }

    public int getIndex() {
        return index;
    }

    /** The slot with the host slot id, or null. */
    public static ComplicationSlot forId(int id) {
        for (ComplicationSlot slot : values()) {
            if (slot.id == id) {
                return slot;
            }
        }
        return null;
    }
}
