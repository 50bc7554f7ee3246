/*
 * Chooses the icon, background and overlay drawables for a weather condition. It starts from
 * defaults with showBackground true and sets isDaytime from the sunrise and sunset times. It then
 * tests the icon code against two-digit groups in order, and within a group the weather id picks
 * the resources. Helper methods set the icon from a test of the icon code against "d". The clear
 * and cloudy branches and the "13" fallback use isDaytime for the icon instead, and hide the
 * background.
 */
package app.weather3;

import icons.WeatherIconInfo;

import util.TimeUtils;

import com.lorrovia.app.android.weathersdk.domain.models.CurrentlySys;
import com.lorrovia.app.android.weathersdk.domain.models.Weather;


import qd.n_2;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherIconMapper {

    public static final WeatherIconInfo getWeatherIconInfo(Weather weather, CurrentlySys currentlySys) {

        Intrinsics.checkNotNullParameter(weather, "weather");
        // These defaults are returned unchanged when no branch matches: the last branch changes
        // nothing for a code that tests false against "10" and "50" as well as every earlier
        // group.
        WeatherIconInfo weatherIconInfo = new WeatherIconInfo();
        weatherIconInfo.iconRes = 2131230948;
        weatherIconInfo.backgroundRes = 2131231437;
        weatherIconInfo.overlayRes = 2131231596;
        weatherIconInfo.showBackground = true;
        weatherIconInfo.isDaytime = false;
        // Without sun times, isDaytime stays false, so branches that use it pick the second icon.
        if (currentlySys != null) {
            long sunriseMillis = TimeUtils.toMillis(currentlySys.getSunrise());
            long sunsetMillis = TimeUtils.toMillis(currentlySys.getSunset());
            long currentTime = System.currentTimeMillis();
            // Both bounds are inclusive: sunrise 6000, sunset 9000 and now 9000 give daytime,
            // while a sunrise later than the sunset never gives daytime.
            weatherIconInfo.isDaytime = sunriseMillis <= currentTime && currentTime <= sunsetMillis;
        }

        if (n_2.S1(weather.getIcon(), "01", false)) {
            //clear sky
            weatherIconInfo.showBackground = false;
            // The icon follows isDaytime from the sun times, while the background and overlay
            // follow the "d" test on the icon code, so the two can disagree.
            weatherIconInfo.iconRes = weatherIconInfo.isDaytime ? 2131230948 : 2131230949;
            if (n_2.U1(weather.getIcon(), "d", false)) {
                weatherIconInfo.backgroundRes = 2131231437;
                weatherIconInfo.overlayRes = 2131231596;
            } else {
                weatherIconInfo.backgroundRes = 2131231438;
                weatherIconInfo.overlayRes = 2131231597;
            }
        } else if (n_2.S1(weather.getIcon(), "02", false) ||
                n_2.S1(weather.getIcon(), "03", false) ||
                n_2.S1(weather.getIcon(), "04", false)) {
            //cloudy
            weatherIconInfo.showBackground = false;
            weatherIconInfo.iconRes = weatherIconInfo.isDaytime ? 2131230948 : 2131230949;
            // In this group, only ids 802, 803 and 804 get the first resource pair; any other id
            // gets the second.
            if (weather.getId() == 802 || weather.getId() == 803 || weather.getId() == 804) {
                weatherIconInfo.backgroundRes = 2131231439;
                weatherIconInfo.overlayRes = 2131231598;
            } else {
                weatherIconInfo.backgroundRes = 2131231454;
                weatherIconInfo.overlayRes = 2131231611;
            }
        } else if (n_2.S1(weather.getIcon(), "09", false)) {
            //shower rain
            setLightIconTint(weather.getIcon(), weatherIconInfo);
            // The light tint helper has already set the icon; the id only picks the background
            // pair, with ids 521, 522 and 531 sharing one.
            if (weather.getId() == 521 || weather.getId() == 522 || weather.getId() == 531) {
                weatherIconInfo.backgroundRes = 2131231452;
                weatherIconInfo.overlayRes = 2131231606;
            } else {
                weatherIconInfo.backgroundRes = 2131231441;
                weatherIconInfo.overlayRes = 2131231599;
            }
        } else if (n_2.S1(weather.getIcon(), "13", false)) {
            // Ids 511, 602 and 611 keep the background and take their icon from the light tint
            // helper; any other id hides the background and uses isDaytime for the icon.
            switch (weather.getId()) {
                case 511:
                    setLightIconTint(weather.getIcon(), weatherIconInfo);
                    weatherIconInfo.backgroundRes = 2131231445;
                    weatherIconInfo.overlayRes = 2131231603;
                    break;
                case 602:
                    setLightIconTint(weather.getIcon(), weatherIconInfo);
                    weatherIconInfo.backgroundRes = 2131231449;
                    weatherIconInfo.overlayRes = 2131231607;
                    break;
                case 611:
                    setLightIconTint(weather.getIcon(), weatherIconInfo);
                    weatherIconInfo.backgroundRes = 2131231455;
                    weatherIconInfo.overlayRes = 2131231612;
                    break;
                default:
                    weatherIconInfo.showBackground = false;
                    weatherIconInfo.iconRes = weatherIconInfo.isDaytime ? 2131230948 : 2131230949;
                    weatherIconInfo.backgroundRes = 2131231457;
                    weatherIconInfo.overlayRes = 2131231614;
                    break;
            }
        } else if (!n_2.S1(weather.getIcon(), "11", false)) {
            //rain
            if (n_2.S1(weather.getIcon(), "10", false)) {
                // 502 and 503 fall through to the same storm-tinted resources, 504 gets its own
                // storm pair, and any other id in this group uses the light tint.
                switch (weather.getId()) {
                    case 502:
                    case 503:
                        setStormIconTint(weather.getIcon(), weatherIconInfo);
                        weatherIconInfo.backgroundRes = 2131231448;
                        weatherIconInfo.overlayRes = 2131231606;
                        break;
                    case 504:
                        setStormIconTint(weather.getIcon(), weatherIconInfo);
                        weatherIconInfo.backgroundRes = 2131231443;
                        weatherIconInfo.overlayRes = 2131231601;
                        break;
                    default:
                        setLightIconTint(weather.getIcon(), weatherIconInfo);
                        weatherIconInfo.backgroundRes = 2131231451;
                        weatherIconInfo.overlayRes = 2131231609;
                        break;
                }
            } else if (n_2.S1(weather.getIcon(), "50", false)) {
                // Ids are tested in order: 711, 721, 741, 771 and 781 use the haze icon, 731, 751
                // and 762 use the dust icon, and any other id falls back to a haze pair.
                if (weather.getId() == 711) {
                    setHazeIconTint(weather.getIcon(), weatherIconInfo);
                    weatherIconInfo.backgroundRes = 2131231456;
                    weatherIconInfo.overlayRes = 2131231613;
                } else if (weather.getId() == 721) {
                    setHazeIconTint(weather.getIcon(), weatherIconInfo);
                    // Only 721 also splits its background and overlay on the "d" test of the icon
                    // code.
                    if (n_2.U1(weather.getIcon(), "d", false)) {
                        weatherIconInfo.backgroundRes = 2131231446;
                        weatherIconInfo.overlayRes = 2131231604;
                    } else {
                        weatherIconInfo.backgroundRes = 2131231447;
                        weatherIconInfo.overlayRes = 2131231605;
                    }
                } else if (weather.getId() == 741) {
                    setHazeIconTint(weather.getIcon(), weatherIconInfo);
                    weatherIconInfo.backgroundRes = 2131231444;
                    weatherIconInfo.overlayRes = 2131231602;
                } else if (weather.getId() == 771) {
                    setHazeIconTint(weather.getIcon(), weatherIconInfo);
                    weatherIconInfo.backgroundRes = 2131231458;
                    weatherIconInfo.overlayRes = 2131231615;
                } else if (weather.getId() == 781) {
                    setHazeIconTint(weather.getIcon(), weatherIconInfo);
                    weatherIconInfo.backgroundRes = 2131231460;
                    weatherIconInfo.overlayRes = 2131231617;
                } else if (weather.getId() == 731) {
                    setDustIconTint(weather.getIcon(), weatherIconInfo);
                    weatherIconInfo.backgroundRes = 2131231442;
                    weatherIconInfo.overlayRes = 2131231600;
                } else if (weather.getId() == 751) {
                    setDustIconTint(weather.getIcon(), weatherIconInfo);
                    weatherIconInfo.backgroundRes = 2131231453;
                    weatherIconInfo.overlayRes = 2131231610;
                } else if (weather.getId() == 762) {
                    setDustIconTint(weather.getIcon(), weatherIconInfo);
                    weatherIconInfo.backgroundRes = 2131231461;
                    weatherIconInfo.overlayRes = 2131231618;
                } else {
                    setHazeIconTint(weather.getIcon(), weatherIconInfo);
                    weatherIconInfo.backgroundRes = 2131231450;
                    weatherIconInfo.overlayRes = 2131231608;
                }
            }
        } else {
            //storm
            setStormIconTint(weather.getIcon(), weatherIconInfo);
            // Reached only when the icon code tests true against "11", the one group excluded by
            // the negated test above.
            weatherIconInfo.backgroundRes = 2131231459;
            weatherIconInfo.overlayRes = 2131231616;
        }
        // Fields the chosen branch does not set, such as showBackground outside the three branches
        // that clear it, keep their defaults.
        return weatherIconInfo;
    }

    /**
     * Each tint helper changes only iconRes, choosing the first of its two drawables when the icon
     * code tests true against "d" and the second otherwise.
     */
    public static void setLightIconTint(String value, WeatherIconInfo weatherIconInfo) {

        weatherIconInfo.iconRes = n_2.U1(value, "d", false) ? 2131230940 : 2131230941;
    }

    public static void setStormIconTint(String value, WeatherIconInfo weatherIconInfo) {

        weatherIconInfo.iconRes = n_2.U1(value, "d", false) ? 2131230942 : 2131230943;
    }

    public static void setDustIconTint(String value, WeatherIconInfo weatherIconInfo) {

        weatherIconInfo.iconRes = n_2.U1(value, "d", false) ? 2131230944 : 2131230945;
    }

    public static void setHazeIconTint(String value, WeatherIconInfo weatherIconInfo) {

        weatherIconInfo.iconRes = n_2.U1(value, "d", false) ? 2131230946 : 2131230947;
    }
}
