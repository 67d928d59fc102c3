package app.res.drawable2;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.Size;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import app.watchface.backup.BackupManager;
import app.watchface.layer.Layer;
import app.watchface.mode.DisplayMode;
import app.watchface.offload.OffloadLayoutBase;
import app.watchface.provider.ProviderType;
import app.watchface.provider.Providers;
import app.watchface.provider.TimeProvider;

import java.util.ArrayList;

/**
 * A face laid out at its design size: widgets and layers under one root widget, drawn in the order
 * they were added, scaled to the size it is drawn at. The engine session, or the screen that shows
 * a preview, passes the host's events to it.
 */
public abstract class BaseWatchFace {
    public Context context;
    public DisplayMode displayMode;
    /** The result file to keep settings in, or null for the face's own. */
    public String resultPath = null;
    public c.a0.g.f_2 selector = null;
    /** What the face shows of its complications, for the host. */
    public ArrayList contentItems = new ArrayList();

    private final WatchFaceHost host;
    private final Size designSize;
    private Size size;
    private final FaceWidget rootView = new FaceWidget();
    private final ArrayList<Layer> layers = new ArrayList<>();
    private boolean visible = false;
    private boolean ambient = false;

    public BaseWatchFace(Context context, Size size, DisplayMode displayMode, WatchFaceHost host) {
        this.context = context;
        this.designSize = size;
        this.size = size;
        this.displayMode = displayMode;
        this.host = host;
        rootView.setGeometry(0, 0, size.getWidth(), size.getHeight());
    }

    public void init() {
        setupWatchface();
    }

    public abstract void setupWatchface();

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.scale(size.getWidth() / (float) designSize.getWidth(), size.getHeight() / (float) designSize.getHeight());
        rootView.draw(canvas);
        canvas.restore();
    }

    public void setSize(Size size) {
        this.size = size;
        invalidate();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        for (Layer layer : new ArrayList<>(layers)) {
            layer.setVisible(visible);
        }
        if (visible) {
            onVisible();
        } else {
            onHidden();
        }
        invalidate();
    }

    public boolean isVisibleToUser() {
        return visible;
    }

    /**
     * Adds the layer's widget over everything added so far; the layer takes the face's state.
     */
    public void addLayer(Layer layer) {
        layers.add(layer);
        rootView.add(layer.getWidget());
        if (ambient) {
            layer.setAmbientMode(true, false, new ArrayList<Animator>());
        }
        if (visible) {
            layer.setVisible(true);
        }
        invalidate();
    }

    public void removeLayer(Layer layer) {
        layers.remove(layer);
        rootView.children.remove(layer.getWidget());
        layer.onDestroy();
        invalidate();
    }

    public ArrayList<FaceWidget> getWidgets() {
        return rootView.children;
    }

    public FaceWidget getRootView() {
        return rootView;
    }

    public void setContentItems(ArrayList items) {
        contentItems = items;
        invalidate();
    }

    /**
     * Tells the hands the time now and asks to be drawn again.
     */
    public void updateTime() {
        ((TimeProvider) Providers.getInstance().getProvider(ProviderType.TIME)).notifyListeners();
        invalidate();
    }

    public void invalidate() {
        if (host != null) {
            host.onNeedToUpdate();
        }
    }

    /**
     * A tap at (x, y) on the drawn face goes to the widget there.
     */
    public void onTapCommand(int tapType, int x, int y, long timeMs) {
        int faceX = x * designSize.getWidth() / size.getWidth();
        int faceY = y * designSize.getHeight() / size.getHeight();
        rootView.dispatchTap(tapType, faceX, faceY, timeMs);
        invalidate();
    }

    /**
     * The face is done with: its layers are destroyed.
     */
    public void onPause() {
        for (Layer layer : new ArrayList<>(layers)) {
            layer.onDestroy();
        }
    }

    public void onVisible() {
    }

    public void onHidden() {
    }

    /**
     * The layers draw in or out of ambient mode.
     */
    public void onAmbientModeChanged(boolean isAmbient) {
        ambient = isAmbient;
        for (Layer layer : new ArrayList<>(layers)) {
            layer.setAmbientMode(isAmbient, false, new ArrayList<Animator>());
        }
        invalidate();
    }

    /**
     * The host's ambient change. A face that started an offload layout hears it back through
     * that layout's AmbientListener; any other face changes its mode at once.
     */
    public void onAmbientChanged(boolean isAmbient) {
        if (!OffloadLayoutBase.notifyAmbientChanged(this, isAmbient)) {
            onAmbientModeChanged(isAmbient);
        }
    }

    public void onInteractiveChanged(boolean interactive) {
    }

    /**
     * Called when the offload device is due a picture of the face.
     */
    public void drawSnapshot() {
    }

    public void onReloadSettings() {
    }

    public void onSurfaceChanged(int surfaceW, int surfaceH, int densityDpi) {
        setSize(new Size(surfaceW, surfaceH));
    }

    public void onTimeTick() {
        updateTime();
    }

    public abstract void onSettingChanged(String selection, String candidate);

    public void onComplicationData(int slot, c.a0.d.i.a data) {
    }

    /** The selected index of the colour palette with the given id. */
    public abstract int getColor(int index);

    public abstract String getSettingString(String key);

    public abstract BackupManager getSettings();
}
