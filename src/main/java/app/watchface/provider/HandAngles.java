package app.watchface.provider;

/**
 * The time the hands show in previews and sweep from when the face appears: 10:08:36, a fixed
 * time, so there is nothing to run between start and stop.
 */
public class HandAngles {
    public void start() {
    }

    public void stop() {
    }

    public float getHour() {
        return 10 + 8 / 60.0f;
    }

    public float getMinute() {
        return 8 + 36 / 60.0f;
    }

    public float getSecond() {
        return 36;
    }
}
