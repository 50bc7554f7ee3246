package timeutil;

import java.util.TimeZone;

/** The zone the "updated at" time of the weather card is shown in: the device's. */
public final class TimeZoneProvider {
    private TimeZoneProvider() {}

    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }
}
