package d.a.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the animation library's load task: it hands its result to each listener on the
 * main looper.
 */
public class m<T> {
    public interface Listener<T> {
        void onResult(T result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private T result;

    public m<T> addListener(Listener<T> listener) {
        if (result != null) {
            handler.post(() -> listener.onResult(result));
        }
        return this;
    }

    void setResult(T result) {
        this.result = result;
    }
}
