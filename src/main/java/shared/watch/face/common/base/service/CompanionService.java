package shared.watch.face.common.base.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.res.drawable2.ConfigService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A bound service for the phone companion. Each message's Bundle goes to onCompanionMessage, and
 * the Bundle it returns is sent back to the sender's replyTo. The companion asks for the face's
 * configuration (REQUEST_CONFIG) or sends a changed setting (REQUEST_SET_SETTING).
 */
public abstract class CompanionService extends Service {
    public static final String KEY_REQUEST = "request";
    public static final String REQUEST_CONFIG = "config";
    public static final String REQUEST_SET_SETTING = "set_setting";
    public static final String KEY_NAME = "name";
    public static final String KEY_PACKAGE = "package";
    public static final String KEY_SERVICE_CLASS = "service_class";
    public static final String KEY_SETTINGS = "settings";
    public static final String KEY_RESULT = "result";
    public static final String KEY_PREVIEW = "preview";
    public static final String KEY_SETTING_KEY = "key";
    public static final String KEY_SETTING_VALUE = "value";

    private ConfigService config;

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle reply = onCompanionMessage(msg.getData());
            if (msg.replyTo == null) {
                return;
            }
            Message message = Message.obtain(null, msg.what);
            message.setData(reply);
            try {
                msg.replyTo.send(message);
            } catch (RemoteException e) {
                Log.e("CompanionService", "cannot reply", e);
            }
        }
    });

    public void setConfig(ConfigService config) {
        this.config = config;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /**
     * Applies a changed setting through the config's face, which stores it in the result file;
     * answers either request with the configuration as it is then.
     */
    public Bundle onCompanionMessage(Bundle data) {
        if (REQUEST_SET_SETTING.equals(data.getString(KEY_REQUEST))) {
            config.watchface.onSettingChanged(data.getString(KEY_SETTING_KEY), data.getString(KEY_SETTING_VALUE));
        }
        Bundle reply = new Bundle();
        reply.putString(KEY_NAME, config.name);
        reply.putString(KEY_PACKAGE, config.packageName);
        reply.putString(KEY_SERVICE_CLASS, config.serviceClass);
        reply.putString(KEY_SETTINGS, readAsset(config.settingsFile));
        reply.putString(KEY_RESULT, readResult());
        Bitmap preview = Bitmap.createBitmap(config.size.getWidth(), config.size.getHeight(), Bitmap.Config.ARGB_8888);
        config.watchface.draw(new Canvas(preview));
        reply.putParcelable(KEY_PREVIEW, preview);
        return reply;
    }

    private String readAsset(String name) {
        try (InputStream in = getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The result file's text, or null before anything was chosen. */
    private String readResult() {
        try {
            return new String(Files.readAllBytes(new File(getFilesDir(), config.resultFile).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
