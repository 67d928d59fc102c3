package app.watchface.provider;

/**
 * What a time event carries.
 */
public enum TimeGranularity {
    /** Seconds with their fraction, 0 to 60. */
    SECOND_MILLISECOND,
    /** The whole second, 0 to 59. */
    SECOND,
    /** Minutes with their fraction, 0 to 60. */
    MINUTE_SECOND,
    /** Hours on a 12-hour dial with their fraction, 0 to 12. */
    HOUR_0_11_MINUTE
}
