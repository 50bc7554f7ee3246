/*
 * Holds two final long values, first and second; createDefault returns a new TwilightState built
 * with 1 on each call.
 */
package timing;

import app.twilight.TwilightState;

public final class TimeRange {
    public final long first;

    public final long second;

    public static TwilightState createDefault() {
        return new TwilightState(1);
    }

    public TimeRange(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
