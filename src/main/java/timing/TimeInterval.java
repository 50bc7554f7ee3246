/*
 * Holds two final long values, first and second; createFallback returns a new TwilightState built
 * with 2 on each call.
 */
package timing;

import app.twilight.TwilightState;

public final class TimeInterval {
    public final long first;

    public final long second;

    public static TwilightState createFallback() {
        return new TwilightState(2);
    }

    public TimeInterval(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
