package d.a.a;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the animation library's composition (the renderer is not rebuilt here): the size
 * and frames of a JSON animation, drawn as its placeholder, the colour of its first solid layer.
 */
public class d_2 {
    public final int width;
    public final int height;
    public final float frameRate;
    public final float startFrame;
    public final float endFrame;
    public final int color;

    public d_2(JSONObject json) throws JSONException {
        width = json.getInt("w");
        height = json.getInt("h");
        frameRate = (float) json.getDouble("fr");
        startFrame = (float) json.getDouble("ip");
        endFrame = (float) json.getDouble("op");
        color = Color.parseColor(json.getJSONArray("layers").getJSONObject(0).getString("sc"));
    }

    /** Length of one run in milliseconds. */
    public long getDurationMillis() {
        return (long) ((endFrame - startFrame) / frameRate * 1000);
    }

    public void draw(Canvas canvas, Rect bounds) {
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(bounds, paint);
    }
}
