package e;

/**
 * Stand-in for a content item of the host library: one complication's data at its index among
 * the face's shown complications.
 */
public class g_2 {
    public final int index;
    public final c.a0.d.i.a data;

    public g_2(int index, c.a0.d.i.a data) {
        this.index = index;
        this.data = data;
    }
}
