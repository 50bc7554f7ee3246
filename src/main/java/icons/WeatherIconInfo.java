package icons;

/**
 * The art of a weather condition: the icon, the card background and its overlay, whether the
 * background shows, and whether it is day at the place.
 */
public final class WeatherIconInfo {
    public int iconRes;
    public int backgroundRes;
    public int overlayRes;
    public boolean showBackground;
    public boolean isDaytime;
}
