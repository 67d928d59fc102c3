package c.a0.g;

/**
 * Stand-in for the watch-face host library's engine session base: the events the host sends to
 * one engine's session.
 */
public abstract class s {
    public abstract void onSurfaceChanged(int width, int height);

    public abstract void onVisibilityChanged(boolean visible);

    public abstract void onAmbientModeChanged(boolean ambient);

    public abstract void onTapCommand(int tapType, int x, int y, long eventTimeMs);

    public abstract void onComplicationData(int slotId, c.a0.d.i.a data);

    public abstract void onDestroy();
}
