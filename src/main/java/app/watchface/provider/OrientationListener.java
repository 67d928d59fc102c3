package app.watchface.provider;

/**
 * Hears the time at the granularities it was added for.
 */
public interface OrientationListener {
    void onTimeChanged(TimeEvent timeEvent, TimeValue timeValue);
}
