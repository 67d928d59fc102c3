/*
 * Animates the hour, minute and second hands between a set of stored angles and the current time
 * over 500 ms on an easing curve, reporting every frame to a HandListener. Values are in clock
 * units: hours wrap at 12, minutes and seconds at 60. animateHands cancels any run still in
 * progress first, so only one AnimatorSet is live at a time. The animating flag tracks a run, and
 * onAnimationFinished fires only when a run ends without being cancelled.
 */
package app.watchface.hands;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import app.watchface.provider.HandAngles;
import app.watchface.provider.TimeProvider;

public class HandAnimator {
    public interface HandListener {
        void setHourAngle(float angle);
        void setMinuteAngle(float angle);
        void setSecondAngle(float angle);
        void onAnimationFinished();
    }

    /**
     * Eases out along a cosine arc that spans 33/90 of a quarter turn. Subtracting offset and
     * dividing by 1 - offset pins the ends: input 0 gives cos(33/90·π/2) - offset = 0, and input 1
     * gives (1 - offset)/(1 - offset) = 1. The slope is greatest at the start and falls to zero at
     * the end.
     */
    public static class CosineInterpolator implements TimeInterpolator {

        @Override
        public float getInterpolation(float input) {
            float offset = (float)Math.cos(33.0 / 90.0 * Math.PI / 2);
            float y = (float)Math.cos((1.0f - input) * Math.PI / 2 * 33.0 / 90.0) - offset;
            return y / (1.0f - offset);
        }
    }

    public AnimatorSet animatorSet = null;
    public HandListener listener;
    public boolean animating = false;
    private static final int DURATION = 500;

    public boolean isAnimating() {
        return animating;
    }

    public void setListener(HandListener listener) {
        this.listener = listener;
    }

    public void animateHands(TimeProvider time, HandAngles angles, boolean reverse) {
        cancelAnimation();

        float sourceHour = angles.getHour();
        float sourceMin = angles.getMinute();
        float sourceSec = angles.getSecond();

        float targetHour = time.getHour();
        float targetMin = time.getMinute();
        // The half second added equals the 500 ms duration.
        float targetSec = time.getSecond() + 0.5f;

        // With reverse set, the run goes from the current time to the stored angles.
        if (reverse) {
            float t = sourceHour; sourceHour = targetHour; targetHour = t;
            t = sourceMin; sourceMin = targetMin; targetMin = t;
            t = sourceSec; sourceSec = targetSec; targetSec = t;
        }

        // Takes the short way round the dial. When the gap is more than half a turn, the smaller
        // end is raised by a full turn. With source 11 and target 1, 11 - 1 = 10 > 6 gives target
        // 13; the hand moves two hours forward through 12, and % 12 in the update turns 13 back
        // into 1.
        if (sourceHour -  targetHour > 6) {
            targetHour += 12;
        } else if (targetHour - sourceHour > 6) {
            sourceHour += 12;
        }

        // The same rule over 60. With source 50 and target 5, 50 - 5 = 45 > 30 gives target 65,
        // and % 60 in the update reports 5.
        if (targetMin - sourceMin > 30) {
            sourceMin += 60;
        } else if (sourceMin - targetMin > 30) {
            targetMin += 60;
        }
        if (targetSec - sourceSec > 30) {
            sourceSec += 60;
        } else if (sourceSec - targetSec > 30) {
            targetSec += 60;
        }

        // One instance is shared by all three animators; getInterpolation keeps no state.
        TimeInterpolator interpolator = new CosineInterpolator();
        ValueAnimator hoursAnimation = ValueAnimator.ofFloat(sourceHour, targetHour);
        hoursAnimation.setDuration(DURATION);
        hoursAnimation.setInterpolator(interpolator);
        hoursAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (listener != null) {
                    float angle = (float) animation.getAnimatedValue() % 12;
                    listener.setHourAngle(angle);
                }
            }
        });

        ValueAnimator minutesAnimation = ValueAnimator.ofFloat(sourceMin, targetMin);
        minutesAnimation.setDuration(DURATION);
        minutesAnimation.setInterpolator(interpolator);
        minutesAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (listener != null) {
                    float angle = (float)animation.getAnimatedValue() % 60;
                    listener.setMinuteAngle(angle);
                }
            }
        });

        ValueAnimator secondsAnimation = ValueAnimator.ofFloat(sourceSec, targetSec);
        secondsAnimation.setDuration(DURATION);
        secondsAnimation.setInterpolator(interpolator);
        secondsAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (listener != null) {
                    float angle = (float)animation.getAnimatedValue() % 60;
                    listener.setSecondAngle(angle);
                }
            }
        });

        // All three run together with the same duration and interpolator, so they finish at the
        // same moment.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(hoursAnimation, minutesAnimation,secondsAnimation);
        // animating is set when the set starts, cleared by a cancel, and cleared again by a normal
        // end, which then tells the listener.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled run ends too, after onAnimationCancel has cleared animating.
                if (!animating) {
                    return;
                }
                animating = false;
                if (listener != null) {
                    listener.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }
            @Override
            public void onAnimationRepeat(Animator animation) { }
        });
        animatorSet.start();
    }

    /**
     * Cancelling a live set fires onAnimationCancel and then onAnimationEnd, which returns early,
     * so a cancelled run never reports onAnimationFinished. Dropping the reference lets the next
     * animateHands start clean.
     */
    public void cancelAnimation () {
        if(animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        animating = false;
    }
}
