/*
 * Application subclass that logs a debug line when the process starts and initializes EventLogger
 * with this context and a null second argument.
 */
package com.samsung.android.watch.watchface.animal;

import android.app.Application;
import android.util.Log;

import app.watchface.logging.EventLogger;

public class AnimalWatchFaceApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("AnimalWatchFaceApplication", "onCreate: start");
        EventLogger.init(this, null);
    }
}
