package app.watchface.input;

/**
 * Receives the taps that land on a widget; returns true when it handled the tap.
 */
public interface TapListener {
    boolean onTap(int tapType, int tapX, int tapY, long timeMs);
}
