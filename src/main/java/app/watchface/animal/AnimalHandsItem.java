/*
 * Draws an analog clock's hour, minute and second hands, each with a shadow copy, plus a center
 * pivot and separate hour and minute images for ambient mode. Time values from the time provider,
 * or from the preview provider when previewing or outside NORMAL mode, are turned into degrees by
 * the set*Rotation methods and applied to every image of that hand. HandAnimator drives the hands
 * through the HandListener callbacks while it animates, and time updates are ignored meanwhile.
 * The second hand is also driven by TickTimer, which setSecondRotation restarts from the current
 * second, and AnimalHandsColor tints the second hand. onCreate must run before any callback that
 * touches the widgets, and onDestroy undoes its subscriptions and listeners.
 */
package app.watchface.animal;

import android.animation.Animator;
import android.content.Context;
import android.util.Log;
import android.util.Size;

import com.samsung.android.watch.watchface.widget.FaceWidget;
import com.samsung.android.watch.watchface.widget.ImageWidget;

import app.watchface.effect.EffectRenderer;
import app.watchface.hands.HandAnimator;
import app.watchface.hands.TickTimer;
import app.watchface.layer.Layer;
import app.watchface.mode.DisplayMode;
import app.watchface.provider.HandAngles;
import app.watchface.provider.OrientationListener;
import app.watchface.provider.ProviderType;
import app.watchface.provider.Providers;
import app.watchface.provider.TimeEvent;
import app.watchface.provider.TimeGranularity;
import app.watchface.provider.TimeProvider;
import app.watchface.provider.TimeSubscriber;
import app.watchface.provider.TimeValue;
import app.watchface.resource.AssetManager;
import app.watchface.resource.BitmapScaler;

import java.util.ArrayList;
import java.util.HashMap;

public class AnimalHandsItem extends Layer implements OrientationListener,
        HandAnimator.HandListener, TickTimer.TickListener, AnimalHandsColor.ColorListener {

    /**
     * Keys into imagePaths; each names one hand image, and putImagePaths fills in the asset path
     * for every key.
     */
    private String hrShadowPathKey = "hrShadowPath";
    private String hrPathKey = "hrPath";
    private String minShadowPathKey = "minShadowPath";
    private String minPathKey = "minPath";
    private String secShadowPathKey = "secShadowPath";
    private String secPathKey = "secPath";
    private String pivotPathKey = "pivotPath";
    private String ambientHrPathKey = "ambientHrPath";
    private String ambientMinPathKey = "ambientMinPath";

    private HashMap<String, String> imagePaths;

    private int width;
    private int canvasHeight;
    private int left;
    private int top;
    private int shadowOffsetY;

    /**
     * Supplies hand positions for preview and non-NORMAL modes; it is started in onCreate and
     * stopped and cleared in onDestroy.
     */
    private HandAngles previewTimeProvider = null;
    private TimeProvider timeProvider;

    private HandAnimator handAnimator = new HandAnimator();
    private TickTimer tickTimer = new TickTimer();
    private AnimalHandsColor handColors;

    /**
     * Cached tint for the second hand; it is set from AnimalHandsColor at construction and updated
     * by onColorChanged.
     */
    private int handColor;

    EffectRenderer effectRenderer;

    ImageWidget hourShadow;
    ImageWidget hourHand;
    ImageWidget minuteShadow;
    ImageWidget minuteHand;
    ImageWidget secondShadow;
    ImageWidget secondHand;
    ImageWidget pivot;

    ImageWidget hourAmbient;
    ImageWidget minuteAmbient;

    private AssetManager assetManager;
    private BitmapScaler bitmapScaler;

    public AnimalHandsItem(Context context, DisplayMode displayMode, AnimalHandsColor handColors) {
        super(context, "AnimalHandsItem", displayMode);
        this.handColors = handColors;
        // The color is read here, before onCreate, so the second hand is tinted correctly as soon
        // as it is created.
        this.handColor = this.handColors.getCurrentColor();
        // Registered in the constructor and removed in onDestroy, so the color object holds this
        // layer only for its lifetime.
        this.handColors.addListener(this);
    }

    @Override
    public void onAmbientModeChanged(boolean inAmbientMode, boolean animate,
                                      ArrayList<Animator> animatorList) {
        Log.d("AnimalHandsItem", "onAmbientModeChanged : " + inAmbientMode);

        // Ambient mode shows only the ambient hour and minute images; the full hands, shadows,
        // second hand and pivot are hidden, and the reverse is done when leaving ambient mode.
        if(inAmbientMode) {
            hourShadow.setVisible(false);
            hourHand.setVisible(false);
            minuteShadow.setVisible(false);
            minuteHand.setVisible(false);
            secondShadow.setVisible(false);
            secondHand.setVisible(false);
            pivot.setVisible(false);

            hourAmbient.setVisible(true);
            minuteAmbient.setVisible(true);
        } else {
            hourShadow.setVisible(true);
            hourHand.setVisible(true);
            minuteShadow.setVisible(true);
            minuteHand.setVisible(true);
            secondShadow.setVisible(true);
            secondHand.setVisible(true);
            pivot.setVisible(true);

            hourAmbient.setVisible(false);
            minuteAmbient.setVisible(false);
        }

        // Resets the second hand and its tick timer for the new state, then lets startEffect pause
        // the effect renderer if the layer is no longer active.
        this.refreshRotations();
        this.startEffect();
    }

    @Override
    public void onCreate() {
        this.handAnimator.setListener(this);
        this.tickTimer.setListener(this);

        FaceWidget rootWidget = getRootWidget();
        rootWidget.setGeometry(0, 0, 360, 360);

        // Must run before the BitmapScaler and widgets are built, since both read width,
        // canvasHeight, left, top and shadowOffsetY.
        setDimensions();

        assetManager = new AssetManager(context);
        // Hand images are scaled to the 42x360 hand strip before being set on each widget.
        bitmapScaler = new BitmapScaler(context, new Size(this.width, this.canvasHeight));

        imagePaths = new HashMap<String, String>();
        putImagePaths();

        hourShadow = new ImageWidget();
        // Shadows share the hands' geometry except for top, which is shadowOffsetY (4) instead of
        // 0, so each shadow sits 4 pixels lower than its hand.
        hourShadow.setGeometry(this.left, this.shadowOffsetY, this.width, this.canvasHeight);
        hourShadow.setImage(bitmapScaler.scale(assetManager.getBitmap(imagePaths.get(this.hrShadowPathKey))));
        // Pivot at (21, 180) inside the strip; with left at 159 this is screen point (180, 180),
        // the center of the 360x360 face, so rotation turns each hand about the face center.
        hourShadow.setPivot(this.width / 2 , this.canvasHeight / 2);
        rootWidget.add(hourShadow);

        hourHand = new ImageWidget();
        hourHand.setGeometry(this.left, this.top, this.width, this.canvasHeight);
        hourHand.setImage(bitmapScaler.scale(assetManager.getBitmap(imagePaths.get(this.hrPathKey))));
        hourHand.setPivot(this.width / 2 , this.canvasHeight / 2);
        rootWidget.add(hourHand);

        minuteShadow = new ImageWidget();
        minuteShadow.setGeometry(this.left, this.shadowOffsetY, this.width, this.canvasHeight);
        minuteShadow.setImage(bitmapScaler.scale(assetManager.getBitmap(imagePaths.get(this.minShadowPathKey))));
        minuteShadow.setPivot(this.width / 2 , this.canvasHeight / 2);
        rootWidget.add(minuteShadow);

        minuteHand = new ImageWidget();
        minuteHand.setGeometry(this.left, this.top, this.width, this.canvasHeight);
        minuteHand.setImage(bitmapScaler.scale(assetManager.getBitmap(imagePaths.get(this.minPathKey))));
        minuteHand.setPivot(this.width / 2 , this.canvasHeight / 2);
        rootWidget.add(minuteHand);

        secondShadow = new ImageWidget();
        secondShadow.setGeometry(this.left, this.shadowOffsetY, this.width, this.canvasHeight);
        secondShadow.setImage(bitmapScaler.scale(assetManager.getBitmap(imagePaths.get(this.secShadowPathKey))));
        secondShadow.setPivot(this.width / 2 , this.canvasHeight / 2);
        rootWidget.add(secondShadow);

        secondHand = new ImageWidget();
        secondHand.setGeometry(this.left, this.top, this.width, this.canvasHeight);
        secondHand.setImage(bitmapScaler.scale(assetManager.getBitmap(imagePaths.get(this.secPathKey))));
        // Only the second hand takes the selected color; applyHandColor later changes the same
        // widget.
        secondHand.setColor(handColor);
        secondHand.setPivot(this.width / 2 , this.canvasHeight / 2);
        rootWidget.add(secondHand);

        pivot = new ImageWidget();
        // A 42x42 square at (159, 159), centered on (180, 180); its bitmap is set without scaling
        // and it gets no rotation pivot.
        pivot.setGeometry(this.left, this.left, this.width, this.width);
        pivot.setImage(assetManager.getBitmap(imagePaths.get(this.pivotPathKey)));
        pivot.setVisible(true);
        rootWidget.add(pivot);

        hourAmbient  = new ImageWidget();
        hourAmbient.setGeometry(this.left, this.top, this.width, this.canvasHeight);
        hourAmbient.setImage(bitmapScaler.scale(assetManager.getBitmap(imagePaths.get(this.ambientHrPathKey))));
        hourAmbient.setPivot(this.width / 2 , this.canvasHeight / 2);
        // Ambient hands start hidden; onAmbientModeChanged switches them on.
        hourAmbient.setVisible(false);
        rootWidget.add(hourAmbient);

        minuteAmbient  = new ImageWidget();
        minuteAmbient.setGeometry(this.left, this.top, this.width, this.canvasHeight);
        minuteAmbient.setImage(bitmapScaler.scale(assetManager.getBitmap(imagePaths.get(this.ambientMinPathKey))));
        minuteAmbient.setPivot(this.width / 2 , this.canvasHeight / 2);
        minuteAmbient.setVisible(false);
        rootWidget.add(minuteAmbient);

        createEffect();

        this.timeProvider = (TimeProvider)Providers.getInstance()
                .getProvider(ProviderType.TIME);
        // Subscription is tied to displayMode and undone with the same mode in onDestroy.
        TimeSubscriber.subscribe(this.timeProvider, displayMode);

        // All four granularities call onTimeChanged, which tells them apart by the event's
        // contents.
        this.timeProvider.addListener(TimeGranularity.SECOND_MILLISECOND, this);
        this.timeProvider.addListener(TimeGranularity.SECOND, this);
        this.timeProvider.addListener(TimeGranularity.MINUTE_SECOND, this);
        this.timeProvider.addListener(TimeGranularity.HOUR_0_11_MINUTE, this);

        this.previewTimeProvider = (HandAngles)Providers.getInstance().getProvider(ProviderType.PREVIEW_TIME);
        this.previewTimeProvider.start();

        // Real time is used only in NORMAL mode outside preview; every other case shows the
        // preview provider's time.
        if(displayMode == DisplayMode.NORMAL && !isPreview()) {
            setHourRotation(timeProvider.getHour());
            setMinuteRotation(timeProvider.getMinute());
            updateSecondRotation(timeProvider.getSecond());
        } else {
            setHourRotation(previewTimeProvider.getHour());
            setMinuteRotation(previewTimeProvider.getMinute());
            updateSecondRotation(previewTimeProvider.getSecond());
        }

    }

    @Override
    public void onDestroy() {
        // Clears listeners before dropping the providers so no callback reaches this layer after
        // destroy.
        super.onDestroy();
        handAnimator.setListener(null);
        tickTimer.setListener(null);

        TimeSubscriber.unsubscribe(timeProvider, displayMode);
        this.timeProvider.removeListener(TimeGranularity.SECOND_MILLISECOND, this);
        this.timeProvider.removeListener(TimeGranularity.SECOND, this);
        this.timeProvider.removeListener(TimeGranularity.MINUTE_SECOND, this);
        this.timeProvider.removeListener(TimeGranularity.HOUR_0_11_MINUTE, this);
        timeProvider = null;
        previewTimeProvider.stop();
        previewTimeProvider = null;

        if(effectRenderer != null) {
            effectRenderer.release();
            effectRenderer = null;
        }
        this.handColors.removeListener(this);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

        // When visible in NORMAL mode, the hands are animated by HandAnimator instead of being set
        // directly; otherwise any animation is cancelled and the hands are placed at the real or
        // preview time.
        if(displayMode == DisplayMode.NORMAL && this.isVisible()) {
            startAnimation();
        } else if(displayMode == DisplayMode.NORMAL && !isPreview()) {
            //when app moved to background
            stopAnimation();
            setHourRotation(this.timeProvider.getHour());
            setMinuteRotation(this.timeProvider.getMinute());

            updateSecondRotation(this.timeProvider.getSecond());
        } else {
            //when preview
            stopAnimation();
            setHourRotation(previewTimeProvider.getHour());
            setMinuteRotation(previewTimeProvider.getMinute());
            updateSecondRotation(previewTimeProvider.getSecond());
        }

        // Runs after either branch, so the second hand and its tick timer are reset even after
        // startAnimation.
        this.refreshRotations();
    }

    @Override
    public void onActiveChanged(boolean visible) {
        super.onActiveChanged(visible);
        this.refreshRotations();
        this.startEffect();
    }

    private void updateEffect(int millisecond, int second) {

        // Feeds the effect renderer only while the layer is active; in non-NORMAL modes no
        // renderer exists and this does nothing.
        if(this.effectRenderer != null && isActive()) {
            effectRenderer.update(millisecond, second);
        }

    }

    private void putImagePaths() {
        this.imagePaths.put(this.hrShadowPathKey, "Animal/Hands/animals_hands_hr_shadow.png");
        this.imagePaths.put(hrPathKey, "Animal/Hands/animals_hands_hr.png");
        this.imagePaths.put(minShadowPathKey, "Animal/Hands/animals_hands_min_shadow.png");
        this.imagePaths.put(minPathKey, "Animal/Hands/animals_hands_min.png");
        this.imagePaths.put(secShadowPathKey, "Animal/Hands/animals_hands_sec_shadow.png");
        this.imagePaths.put(secPathKey, "Animal/Hands/animals_hands_sec.png");
        this.imagePaths.put(pivotPathKey, "Animal/Hands/animals_hands_pivot.png");
        //ambient mode
        this.imagePaths.put(ambientHrPathKey, "Animal_Aod/Hands/animals_hands_hr_aod_1.png");
        this.imagePaths.put(ambientMinPathKey, "Animal_Aod/Hands/animals_hands_min_aod_1.png");
    }

    /**
     * Hand strip 42 wide and 360 tall starting at x 159: 159 + 42 / 2 = 180, the horizontal center
     * of the 360-pixel face.
     */
    private void setDimensions() {
        this.left = 159;
        this.top = 0;
        this.width = 42;
        this.canvasHeight = 360;
        this.shadowOffsetY = 4;
    }

    private void createEffect() {
        if(this.displayMode == DisplayMode.NORMAL) {
            // The effect renderer exists only in NORMAL mode; every use of it checks for null.
            effectRenderer = new EffectRenderer(context, EffectRenderer.EffectQuality.BPH_24000);
            effectRenderer.init();
        }
    }

    private void startAnimation() {
        // In preview the animator is given both providers and the preview flag, and it reports
        // angles back through setHourAngle, setMinuteAngle and setSecondAngle.
        this.handAnimator.animateHands(this.timeProvider, this.previewTimeProvider,
                this.isPreview());
    }

    private void stopAnimation() {
        this.handAnimator.cancelAnimation();
    }

    private void startEffect() {
        // Only pauses: the renderer is paused when the layer is inactive, and this method does
        // nothing otherwise.
        if(this.effectRenderer != null && !this.isActive()) {
            effectRenderer.pause();
        }
    }

    private void setHourRotation(float angle) {
        // Hour value on a 12-hour dial times 30 degrees; for example 3.5 becomes 105 degrees, so
        // the hand sits halfway between 3 and 4.
        float degree = angle * (360.0f/12.0f);
        this.hourHand.setOrientation(degree);
        this.hourShadow.setOrientation(degree);
        this.hourAmbient.setOrientation(degree);
    }

    private void setMinuteRotation(float angle) {
        // Minute value times 6 degrees; for example 15 becomes 90 degrees, pointing at 3 o'clock.
        float degree = angle * (360.0f/60.0f);
        this.minuteHand.setOrientation(degree);
        this.minuteShadow.setOrientation(degree);
        this.minuteAmbient.setOrientation(degree);
    }

    private void refreshRotations() {
        // Chooses the same time source as onCreate: real time only in NORMAL mode outside preview.
        if (displayMode == DisplayMode.NORMAL && !isPreview()) {
            setSecondRotation(this.timeProvider.getSecond());
        } else {
            setSecondRotation(previewTimeProvider.getSecond());
        }
    }

    @Override
	public void onTick(float angle) {
        this.secondHand.setOrientation(angle);
        this.secondShadow.setOrientation(angle);
	}

    private void setSecondRotation(float angle) {
        // The timer is stopped first so it cannot move the hand away from the position set below.
        this.tickTimer.stop();

        // Seconds times 6 degrees; for example 30 becomes 180 degrees.
        float degree = angle * (360.0f/60.0f);
        this.secondHand.setOrientation(degree);
        this.secondShadow.setOrientation(degree);

        // While HandAnimator runs, the hand is placed but the timer is left stopped, so animation
        // and ticking do not both move the hand.
        if(this.handAnimator.isAnimating()) {
            return;
        }

        if(this.isActive()) {
            // The current second is turned into milliseconds for the timer; for example 12.25
            // seconds gives a delay of 12250.
            long delay = (long)(angle * 1000.0f);
            tickTimer.start(delay);
        }
    }

    private void applyHandColor() {
        this.secondHand.setColor(this.handColor);
    }

    /*
       This is handles the sampling of the second hand at a higher granularity than seconds.
    */
    private void updateSecondRotation(float angle) {
        // While the tick timer is running it owns the second hand, so incoming second values are
        // dropped; they only take effect after the timer stops.
        if(!this.tickTimer.isRunning()) {
            this.setSecondRotation(angle);
        }
    }

    @Override
    public void onTimeChanged(TimeEvent timeEvent, TimeValue timeValue) {
        // Time updates move the hands only in NORMAL mode outside preview, and not while
        // HandAnimator is animating.
        if(displayMode == DisplayMode.NORMAL && !isPreview()) {
            if(this.handAnimator.isAnimating()) {
                return;
            }
            // The checks run in this order and only the first match is handled, so an event
            // carrying several granularities updates just one of them.
            if (timeEvent.contains(TimeGranularity.SECOND_MILLISECOND)) {
                updateSecondRotation(timeValue.getFloatValue());
            } else if (timeEvent.contains(TimeGranularity.SECOND)) {
                // The SECOND value goes to the effect renderer as its millisecond argument,
                // together with the provider's whole second.
                updateEffect(timeValue.getIntValue(), this.timeProvider.getSecondInt());
            } else if (timeEvent.contains(TimeGranularity.MINUTE_SECOND)) {
                setMinuteRotation(timeValue.getFloatValue());
            } else if (timeEvent.contains(TimeGranularity.HOUR_0_11_MINUTE)) {
                setHourRotation(timeValue.getFloatValue());
            }
        }
	}

    @Override
    public void onAnimationFinished() {
        // After an animation outside preview the hands snap to the real time; the second goes
        // through updateSecondRotation, so a running tick timer keeps control.
        if(!this.isPreview()) {
            setHourRotation(this.timeProvider.getHour());
            setMinuteRotation(this.timeProvider.getMinute());
            updateSecondRotation(this.timeProvider.getSecond());
        }
    }

    @Override
    public void setHourAngle(float angle) {
        setHourRotation(angle);
    }

    @Override
    public void setMinuteAngle(float angle) {
        setMinuteRotation(angle);
    }

    @Override
    public void setSecondAngle(float angle) {
        // Routed through updateSecondRotation, so animator updates are ignored while the tick
        // timer is running.
        updateSecondRotation(angle);
    }

    @Override
    public void onColorChanged(int newColor, int oldColor) {
        Log.d("AnimalHandsItem", "hands color changed from" + oldColor + "to " + newColor);
        this.handColor = newColor;
        this.applyHandColor();
    }

}
