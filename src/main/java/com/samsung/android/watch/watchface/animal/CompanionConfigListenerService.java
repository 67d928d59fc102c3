/*
 * On creation, registers a ConfigService that describes the Animal face for companion
 * customization. The config holds an AnimalWatchFace in COMPANION_CUSTOMIZATION mode with no host,
 * rendered at 360x360, plus the settings and result XML file names, the package and the watch face
 * service class. The result file name is the one BackupAndRestoreService reads and writes.
 */
package com.samsung.android.watch.watchface.animal;

import android.os.Bundle;
import android.util.Log;
import android.util.Size;

import app.res.drawable2.ConfigService;
import app.watchface.animal.AnimalWatchFace;
import app.watchface.mode.DisplayMode;
import shared.watch.face.common.base.service.CompanionService;

public class CompanionConfigListenerService extends CompanionService {
    public static String TAG = "CompanionConfigListenerService";

    @Override
    public void onCreate() {
        super.onCreate();

        Log.e(TAG, "onCreate()");

        ConfigService.Builder builder = new ConfigService.Builder(new AnimalWatchFace(getApplicationContext(), DisplayMode.COMPANION_CUSTOMIZATION, null), new Size(360, 360));

        builder.setName("Animal");
        builder.setSettingsFile("com.samsung.android.watch.watchface.animal.AnimalWatchFaceService_settings.xml");
        builder.setResultFile("com.samsung.android.watch.watchface.animal.AnimalWatchFaceService_result.xml");
        builder.setPackageName(getPackageName());
        // The class name is built from the app package name, so it resolves to
        // AnimalWatchFaceService only while that name equals the Java package of the class.
        builder.setServiceClass(getPackageName() + ".AnimalWatchFaceService");

        setConfig(builder.build());
    }

    @Override
    public Bundle onCompanionMessage(Bundle data) {
        Log.e(TAG, "CompanionConfigListenerService::onCompanionMessageRecevied()");
        return super.onCompanionMessage(data);
    }
}
