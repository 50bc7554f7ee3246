package factory;

import java.util.Calendar;

import app.twilight.TwilightState;

/**
 * Sunrise and sunset for a place, by the sunrise equation (the sun's centre 0.833 degrees below the
 * horizon). TwilightManager keeps one, built with the shrunk object's (kind, marker) pair, which
 * does not change the calculation.
 */
public final class TwilightCalculator {
    private static final long DAY_MILLIS = 86400000L;

    public TwilightCalculator(int kind, int marker) {
    }

    /**
     * The state around now: the sunrise and sunset that bound the current day or night, so that
     * {@link TwilightState#isNight()} holds between a sunset and the next sunrise. Without a
     * location the day runs from 6:00 to 18:00 local time.
     */
    public static TwilightState calculate(Double latitude, Double longitude, long now) {
        long[] today = sunTimes(latitude, longitude, now);
        if (now < today[0]) {
            return new TwilightState(today[0], sunTimes(latitude, longitude, now - DAY_MILLIS)[1]);
        }
        if (now >= today[1]) {
            return new TwilightState(sunTimes(latitude, longitude, now + DAY_MILLIS)[0], today[1]);
        }
        return new TwilightState(today[0], today[1]);
    }

    /** The sunrise and sunset of the day holding time, in milliseconds since the epoch. */
    private static long[] sunTimes(Double latitude, Double longitude, long time) {
        if (latitude == null || longitude == null) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(time);
            day.set(Calendar.HOUR_OF_DAY, 6);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            long sunrise = day.getTimeInMillis();
            day.set(Calendar.HOUR_OF_DAY, 18);
            return new long[]{sunrise, day.getTimeInMillis()};
        }
        double julianDate = time / (double) DAY_MILLIS + 2440587.5;
        double n = Math.round(julianDate - 2451545.0 + 0.0008);
        double meanSolarTime = n - longitude / 360.0;
        double anomaly = Math.toRadians((357.5291 + 0.98560028 * meanSolarTime) % 360.0);
        double center = 1.9148 * Math.sin(anomaly) + 0.02 * Math.sin(2 * anomaly) + 0.0003 * Math.sin(3 * anomaly);
        double eclipticLongitude = Math.toRadians((Math.toDegrees(anomaly) + center + 180.0 + 102.9372) % 360.0);
        double transit = 2451545.0 + meanSolarTime + 0.0053 * Math.sin(anomaly) - 0.0069 * Math.sin(2 * eclipticLongitude);
        double declination = Math.asin(Math.sin(eclipticLongitude) * Math.sin(Math.toRadians(23.4397)));
        double phi = Math.toRadians(latitude);
        double cosHourAngle = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(declination))
                / (Math.cos(phi) * Math.cos(declination));
        // Polar night and polar day: no crossing, so a zero-length day or a whole one.
        double hourAngle = Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, cosHourAngle))));
        long sunrise = (long) ((transit - hourAngle / 360.0 - 2440587.5) * DAY_MILLIS);
        long sunset = (long) ((transit + hourAngle / 360.0 - 2440587.5) * DAY_MILLIS);
        return new long[]{sunrise, sunset};
    }
}
