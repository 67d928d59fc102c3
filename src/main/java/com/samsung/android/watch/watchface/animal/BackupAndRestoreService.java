/*
 * Backup service that carries the face's result XML file in Bundles. onGetData reads the file into
 * the "resultXml" entry of a reply Message with what 1. onSetData writes that entry back to the
 * file, notifies BackupManager and replies with what 3.
 */
package com.samsung.android.watch.watchface.animal;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import app.watchface.backup.BackupManager;
import shared.watch.face.common.base.service.BackupService;

public class BackupAndRestoreService extends BackupService {
    public static String TAG = "BackupAndRestoreService";

    public BackupAndRestoreService() {
    }

    @Override
    public Message onGetData(Bundle data) {
        Log.e(TAG, "getData");

        Message msg = Message.obtain(null, 1);
        // Writes into the incoming Bundle and returns that same Bundle as the reply's data, so any
        // other entries the caller sent come back too.
        data.putString("resultXml", readFile("com.samsung.android.watch.watchface.animal.AnimalWatchFaceService_result.xml"));
        msg.setData(data);
        return msg;
    }

    @Override
    public Message onSetData(Bundle data) {
        Log.e(TAG, "setData");

        Message msg = Message.obtain(null, 3);
        // String.getBytes uses the platform default charset, which on Android is UTF-8.
        writeFile("com.samsung.android.watch.watchface.animal.AnimalWatchFaceService_result.xml", data.getString("resultXml").getBytes());

        BackupManager.notifyDataChanged(this.getApplicationContext());
        return msg;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate()");
    }
}
