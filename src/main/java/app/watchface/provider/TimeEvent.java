/*
 * Names the granularities a time event carries; TimeProvider gives each event exactly one.
 */
package app.watchface.provider;

import java.util.EnumSet;

public class TimeEvent {
    private final EnumSet<TimeGranularity> granularities;

    public TimeEvent(EnumSet<TimeGranularity> granularities) {
        this.granularities = granularities;
    }

    public boolean contains(TimeGranularity granularity) {
        return granularities.contains(granularity);
    }
}
