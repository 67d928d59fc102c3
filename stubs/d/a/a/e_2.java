package d.a.a;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the animation library's composition factory: loads a JSON animation from the app's
 * assets. A file that cannot be read or parsed gives a task that never completes.
 */
public class e_2 {
    public static m<d_2> d(Context context, String assetPath) {
        m<d_2> task = new m<>();
        try (InputStream in = context.getAssets().open(assetPath)) {
            task.setResult(new d_2(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))));
        } catch (Exception e) {
            Log.e("e_2", "cannot load " + assetPath, e);
        }
        return task;
    }
}
