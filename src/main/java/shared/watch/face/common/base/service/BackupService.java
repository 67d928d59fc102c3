package shared.watch.face.common.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A bound service that backs the face's files up and restores them: a message of what
 * MSG_GET_DATA goes to onGetData, one of what MSG_SET_DATA to onSetData, and the message each
 * returns is sent back to the sender's replyTo.
 */
public abstract class BackupService extends Service {
    public static final int MSG_GET_DATA = 0;
    public static final int MSG_SET_DATA = 2;

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Message reply = null;
            if (msg.what == MSG_GET_DATA) {
                reply = onGetData(msg.getData());
            } else if (msg.what == MSG_SET_DATA) {
                reply = onSetData(msg.getData());
            }
            if (reply == null || msg.replyTo == null) {
                return;
            }
            try {
                msg.replyTo.send(reply);
            } catch (RemoteException e) {
                Log.e("BackupService", "cannot reply", e);
            }
        }
    });

    public abstract Message onGetData(Bundle data);

    public abstract Message onSetData(Bundle data);

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /**
     * The text of a file in the app's files dir, or null when it cannot be read.
     */
    public String readFile(String name) {
        try {
            return new String(Files.readAllBytes(new File(getFilesDir(), name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public void writeFile(String name, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(new File(getFilesDir(), name))) {
            out.write(bytes);
        } catch (IOException e) {
            Log.e("BackupService", "cannot write " + name, e);
        }
    }
}
