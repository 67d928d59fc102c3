package c.a0.g;

/**
 * Stand-in for the watch-face host library's complication tap selector: it reports the slot id
 * of a tapped complication to its listener.
 */
public class f_2 {
    public interface c_2 {
        void x(int slotId);
    }

    private c_2 listener;

    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Reports a tap on the slot; false when no listener takes it. */
    public boolean a(int slotId) {
        if (listener == null) {
            return false;
        }
        listener.x(slotId);
        return true;
    }
}
