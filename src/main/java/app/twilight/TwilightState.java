/*
 * Holds a sunrise and a sunset time in milliseconds, comparable with System.currentTimeMillis,
 * plus a mode that is 0 for computed states. It turns them into range objects and decides whether
 * it is currently night.
 */
package app.twilight;

import android.text.format.DateFormat;

import timing.TimeInterval;
import timing.TimeRange;

public final class TwilightState {
    // 0 for a computed sunrise/sunset state
    public final int mode;
    public long sunrise;
    public long sunset;

    public TwilightState(int i) {
        this.mode = i;
        this.sunrise = 0L;
        this.sunset = 0L;
    }

    public TwilightState(long j, long j2) {
        this.mode = 0;
        this.sunrise = j;
        this.sunset = j2;
    }

    public final TimeRange toTimeRange() {
        return new TimeRange(this.sunrise, this.sunset);
    }

    public final TimeInterval toDateRange() {
        return new TimeInterval(this.sunrise, this.sunset);
    }

    public final boolean isNight() {
        long currentTimeMillis = System.currentTimeMillis();
        // Night means sunset has passed and sunrise has not: with sunset at 18:00 and sunrise at
        // 06:00 the next day, 20:00 is night but 12:00 is not.
        if (this.sunset > currentTimeMillis || currentTimeMillis >= this.sunrise) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Only mode 0 gets formatted times; other modes fall back to the default Object string.
        switch (this.mode) {
            case 0:
                CharSequence format = DateFormat.format("MM-dd HH:mm", this.sunrise);
                CharSequence format2 = DateFormat.format("MM-dd HH:mm", this.sunset);
                StringBuilder sb = new StringBuilder("TwilightState { sunrise=");
                sb.append(format);
                sb.append(" sunset=");
                sb.append(format2);
                sb.append(" }");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
