package com.samsung.android.watch.watchface.animal;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start: the watch host's part and no more. A person first picks a provider for each corner
 * on the customization screen; then the face shows on a 360 x 360 surface at the real time, is
 * tapped, and goes ambient and back. The screen and each drawn frame go to a PNG under
 * target/start/. Real pixels need the NATIVE graphics
 * mode (x86_64 only); the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    private final File dir = new File("target/start");

    @Test
    public void start() throws IOException {
        dir.mkdirs();
        // A person opens the customization screen and picks a provider for each corner.
        ActivityController<AnimalWatchfaceConfigActivity> screen = Robolectric.buildActivity(AnimalWatchfaceConfigActivity.class).setup();
        String[] providers = {"Steps", "21°", "Battery", "Heart"};
        for (int slot = 101; slot <= 104; slot++) {
            screen.get().configStore.getSelected().setValue(AnimalWatchfaceConfigActivity.complicationKeys.get(slot));
            screen.get().complicationRegistry.pick(providers[slot - 101]);
            WatchHost.run(5000);
        }
        View view = screen.get().getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        save(shot, "customization.png");
        screen.destroy();

        WatchHost host = new WatchHost();
        for (int slot = 101; slot <= 104; slot++) {
            host.engine.session.onComplicationData(slot, new c.a0.d.i.a(providers[slot - 101]));
        }
        for (int i = 1; i <= 3; i++) {
            WatchHost.run(1000);
            save(host.surface.bitmap, "frame" + i + ".png");
        }
        host.engine.onCommand(WallpaperManager.COMMAND_TAP, 180, 250, 0, null, false);
        WatchHost.run(1000);
        save(host.surface.bitmap, "frame4-after-tap.png");
        host.engine.onAmbientModeChanged(true, 0);
        WatchHost.run(100);
        save(host.surface.bitmap, "frame5-ambient.png");
        host.engine.onAmbientModeChanged(false, 0);
        WatchHost.run(1000);
        save(host.surface.bitmap, "frame6-interactive.png");
        host.engine.onDestroy();
    }

    private void save(Bitmap bitmap, String name) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + new File(dir, name));
    }
}
