package app.watchface.effect;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the hands' effect renderer (a GPU renderer that is not rebuilt here): it keeps the
 * state it is put in and the last time it was given.
 */
public class EffectRenderer {
    public enum EffectQuality { BPH_24000 }

    public final EffectQuality quality;
    public boolean running = false;
    public int millisecond;
    public int second;

    public EffectRenderer(Context context, EffectQuality quality) {
        this.quality = quality;
    }

    public void init() {
        running = true;
    }

    public void update(int millisecond, int second) {
        running = true;
        this.millisecond = millisecond;
        this.second = second;
    }

    public void pause() {
        running = false;
    }

    public void release() {
        running = false;
        Log.d("EffectRenderer", "released");
    }
}
