/*
 * Drives a sweeping hand. start fixes a base time so the first angle already counts initialValue
 * milliseconds. A Handler message then fires on 50 ms boundaries of the elapsed clock, each time
 * passing the listener 360 degrees per 60 seconds elapsed. stop clears running and any pending
 * message.
 */
package app.watchface.hands;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class TickTimer {
    public static interface TickListener {
        void onTick(float angle);
    }

    public class TickHandler extends Handler {
        public TickHandler(TickTimer timer) {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch(msg.what) {
                case 1:
                    currentTime = SystemClock.elapsedRealtime();
                    notifyListener();
                    break;
            }
        }
    };

    public int frameRate = 20;
    /**
     * 1000 ms / 20 = 50 ms per tick. The interval is not recomputed if frameRate is changed later.
     */
    public long intervalMillis = TimeUnit.SECONDS.toMillis(1)/frameRate;
    public TickListener listener = null;
    public TickHandler handler;
    public boolean running = false;
    public long baseTime = 0;
    public long currentTime = 0;

    public TickTimer() {
        this.handler = new TickHandler(this);
    }

    public boolean isRunning() {
        return running;
    }

    public final void notifyListener() {
        // The angle is not wrapped: 15000 ms elapsed gives 90, and 75000 ms gives 450.
        float angle = ((float)(currentTime - baseTime) / 60000.f) * 360;
        if(listener != null) {
            listener.onTick(angle);
        }
        scheduleNextTick();
    }

    public final void scheduleNextTick() {
        if (!running) {
            return;
        }
        long timeMs = SystemClock.elapsedRealtime();
        // Waits until the next multiple of the interval. At 1234 ms with a 50 ms interval, the
        // delay is 50 - 34 = 16, so the tick lands at 1250; at an exact multiple the delay is a
        // full 50.
        long delay = intervalMillis - (timeMs % intervalMillis);
        handler.sendEmptyMessageDelayed(1, delay);
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    /**
     * A second start while running is ignored.
     */
    public void start(long initialValue) {
        if(running) {
            return;
        }
        running = true;
        currentTime = SystemClock.elapsedRealtime();
        baseTime = currentTime - initialValue;
        notifyListener();
    }

    public void stop() {
        running = false;
        handler.removeMessages(1);
    }
}
