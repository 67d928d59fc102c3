/*
 * Holds one time reading; getIntValue truncates, so 36.9 reads 36.
 */
package app.watchface.provider;

public class TimeValue {
    private final float value;

    public TimeValue(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public int getIntValue() {
        return (int) value;
    }
}
