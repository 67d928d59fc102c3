package app.res.drawable2;

/**
 * What a face drawn outside the watch's screen tells the one who shows it.
 */
public interface WatchFaceHost {
    /** The face changed and wants to be drawn again. */
    void onNeedToUpdate();
}
