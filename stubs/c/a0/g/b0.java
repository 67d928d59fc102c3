package c.a0.g;

/**
 * Stand-in for the watch-face host library's watch state, which the host hands to a watch face
 * service for each engine. It tells whether the engine draws for the watch's screen or headless,
 * for an editor's preview.
 */
public class b0 {
    public final boolean headless;

    public b0(boolean headless) {
        this.headless = headless;
    }
}
