package d.a.a;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the animation library's composition (the renderer is not rebuilt here): a JSON
 * animation, drawn as its placeholder, the colour of its first solid layer.
 */
public class d_2 {
    public final int color;

    public d_2(JSONObject json) throws JSONException {
        color = Color.parseColor(json.getJSONArray("layers").getJSONObject(0).getString("sc"));
    }

    public void draw(Canvas canvas, Rect bounds) {
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(bounds, paint);
    }
}
