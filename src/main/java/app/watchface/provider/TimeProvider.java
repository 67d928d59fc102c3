/*
 * Reads the clock through Calendar and, while it has subscribers, keeps one tick on the main
 * looper that fires at each second boundary. Listeners register per granularity. Each tick walks
 * the granularities in enum order and gives every listener of one a single event and the value for
 * it. subscribe and unsubscribe are package-private and are reached through TimeSubscriber, which
 * counts only faces on the watch's screen.
 */
package app.watchface.provider;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * The live time in the default time zone. While it has subscribers it tells its listeners the time
 * at the start of each second, on the main looper, one event per granularity.
 */
public class TimeProvider {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EnumMap<TimeGranularity, ArrayList<OrientationListener>> listeners = new EnumMap<>(TimeGranularity.class);
    /**
     * Unmatched subscribe calls; the tick chain runs only while this is above zero.
     */
    private int subscribers = 0;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            notifyListeners();
            // Rescheduling after each notify keeps the chain going, and only removeCallbacks in
            // unsubscribe stops it.
            scheduleTick();
        }
    };

    public float getHour() {
        Calendar now = Calendar.getInstance();
        // Calendar.HOUR runs 0 to 11, so 14:30:36 gives 2 + 0.5 + 0.01 = 2.51.
        return now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) / 60.0f + now.get(Calendar.SECOND) / 3600.0f;
    }

    public float getMinute() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.MINUTE) + now.get(Calendar.SECOND) / 60.0f + now.get(Calendar.MILLISECOND) / 60000.0f;
    }

    public float getSecond() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.SECOND) + now.get(Calendar.MILLISECOND) / 1000.0f;
    }

    public int getSecondInt() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    public void addListener(TimeGranularity granularity, OrientationListener listener) {
        ArrayList<OrientationListener> list = listeners.get(granularity);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(granularity, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void removeListener(TimeGranularity granularity, OrientationListener listener) {
        ArrayList<OrientationListener> list = listeners.get(granularity);
        if (list != null) {
            list.remove(listener);
        }
    }

    void subscribe() {
        // Only the first subscriber posts the tick, so nested subscribes never queue a second one.
        if (subscribers++ == 0) {
            scheduleTick();
        }
    }

    void unsubscribe() {
        // The guard keeps an extra unsubscribe from driving the count below zero.
        if (subscribers > 0 && --subscribers == 0) {
            handler.removeCallbacks(tick);
        }
    }

    private void scheduleTick() {
        // Delay to the next whole second: at a clock of 1,234,567 ms the remainder is 567, so the
        // tick runs 433 ms later.
        handler.postDelayed(tick, 1000 - System.currentTimeMillis() % 1000);
    }

    /**
     * Tells every listener the time now.
     */
    public void notifyListeners() {
        for (TimeGranularity granularity : TimeGranularity.values()) {
            ArrayList<OrientationListener> list = listeners.get(granularity);
            if (list == null || list.isEmpty()) {
                continue;
            }
            // One reading per granularity, shared by all its listeners so they agree.
            TimeValue value = new TimeValue(valueOf(granularity));
            // A copy is iterated so a listener may add or remove listeners while being told.
            for (OrientationListener listener : new ArrayList<>(list)) {
                listener.onTimeChanged(new TimeEvent(EnumSet.of(granularity)), value);
            }
        }
    }

    private float valueOf(TimeGranularity granularity) {
        switch (granularity) {
            case SECOND_MILLISECOND:
                return getSecond();
            case SECOND:
                return getSecondInt();
            case MINUTE_SECOND:
                return getMinute();
            default:
                return getHour();
        }
    }
}
