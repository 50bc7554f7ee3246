/*
 * Produces the bitmap for a weather condition by loading a drawable named weather_<code> from
 * another installed package's resources. When that name is absent, it falls back to this app's own
 * weather_na drawable. A static table turns each condition into a day code and an optional night
 * code. getIcon picks the code, resolves the drawable, tints it when the config asks for it, and
 * converts it to a bitmap. The target package's Resources are fetched once in the constructor and
 * reused for every lookup.
 */
package app.context;

import Rb.m_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import app.ui.ThemeUtils;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import prefs.SettingsValueResolver;

import java.util.Map;

public final class WeatherIconSource implements IconSource {

    public final Context context;
    public final String packageName;
    public final WeatherConfig config;
    public final Resources resources;

    /**
     * getResourcesForApplication throws NameNotFoundException when pkgName is not installed, so
     * construction fails rather than yielding a source with no resources.
     */
    public WeatherIconSource(Context context, String pkgName, WeatherConfig config) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pkgName, "pkgName");
        this.context = context;
        this.packageName = pkgName;
        this.config = config;
        Resources weatherResources = context.getPackageManager().getResourcesForApplication(pkgName);
        Intrinsics.checkNotNullExpressionValue(weatherResources, "getResourcesForApplication(...)");
        this.resources = weatherResources;
    }

    @Override
    public final Bitmap getIcon(WeatherCondition which, boolean isNight) {
        Intrinsics.checkNotNullParameter(which, "which");
        HourlyWeatherMapper info = (HourlyWeatherMapper) ICON_MAP.get(which);
        String code;
        if (info != null) {
            // At night the night code is used if there is one, else the day code
            if (!isNight || (code = info.nightCode) == null) {
                code = info.code;
            }
            // Keeps the lookup name valid if a mapper has no day code.
            if (code == null) {
                code = "na";
            }
        } else {
            code = "na";
        }

        // getIdentifier returns 0 when the package has no such drawable, which selects the
        // fallback.
        int identifier = this.resources.getIdentifier("weather_" + code, "drawable", this.packageName);
        int iconId = (identifier > 0 ? identifier : R.drawable.weather_na);
        // The fallback id belongs to this app, so it is loaded through this app's own context; a
        // found id only makes sense against the other package's resources.
        Drawable drawable = identifier > 0 ? this.resources.getDrawable(iconId, null)
                : AppCompatResources.getDrawable(this.context, iconId);
        Intrinsics.checkNotNull(drawable);

        // Only TintMode.ALWAYS tints, using the color resolved from the
        // pref_workspaceLabelColorResolver setting.
        if (this.config.tintMode == TintMode.ALWAYS) {
            drawable.setTint(SettingsValueResolver.INSTANCE.get(this.context)
                    .getColorResolver("pref_workspaceLabelColorResolver").resolveColor());
        }

        Bitmap bitmap = ThemeUtils.toBitmap(drawable, 0, 3);
        Intrinsics.checkNotNull(bitmap);
        return bitmap;
    }

    // Day icon code and optional night icon code for each weather condition
    static {
        // Several conditions share a code: RAIN and both cloudy-with-showers entries use "12", and
        // MOSTLY_CLOUDY reuses the INTERMITTENT_CLOUDS codes. Only pairs with a second string
        // change icon at night.
        Pair[] pairs = new Pair[]{
                new Pair(WeatherCondition.NA, new HourlyWeatherMapper("na", null)),
                new Pair(WeatherCondition.TORNADO, new HourlyWeatherMapper("0", null)),
                new Pair(WeatherCondition.HURRICANE, new HourlyWeatherMapper("2", null)),
                new Pair(WeatherCondition.WINDY, new HourlyWeatherMapper("24", null)),
                new Pair(WeatherCondition.DUST, new HourlyWeatherMapper("19", null)),
                new Pair(WeatherCondition.SNOWSTORM, new HourlyWeatherMapper("43", null)),
                new Pair(WeatherCondition.HAIL, new HourlyWeatherMapper("17", null)),
                new Pair(WeatherCondition.CLEAR, new HourlyWeatherMapper("32", "31")),
                new Pair(WeatherCondition.MOSTLY_CLEAR, new HourlyWeatherMapper("34", "33")),
                new Pair(WeatherCondition.PARTLY_CLOUDY, new HourlyWeatherMapper("30", "29")),
                new Pair(WeatherCondition.INTERMITTENT_CLOUDS, new HourlyWeatherMapper("28", "27")),
                new Pair(WeatherCondition.HAZY, new HourlyWeatherMapper("21", null)),
                new Pair(WeatherCondition.MOSTLY_CLOUDY, new HourlyWeatherMapper("28", "27")),
                new Pair(WeatherCondition.SHOWERS, new HourlyWeatherMapper("11", null)),
                new Pair(WeatherCondition.PARTLY_CLOUDY_W_SHOWERS, new HourlyWeatherMapper("12", null)),
                new Pair(WeatherCondition.MOSTLY_CLOUDY_W_SHOWERS, new HourlyWeatherMapper("12", null)),
                new Pair(WeatherCondition.PARTLY_CLOUDY_W_THUNDERSTORMS, new HourlyWeatherMapper("37", "47")),
                new Pair(WeatherCondition.MOSTLY_CLOUDY_W_THUNDERSTORMS, new HourlyWeatherMapper("39", "38")),
                new Pair(WeatherCondition.THUNDERSTORMS, new HourlyWeatherMapper("4", "45")),
                new Pair(WeatherCondition.FLURRIES, new HourlyWeatherMapper("13", null)),
                new Pair(WeatherCondition.SNOW, new HourlyWeatherMapper("16", null)),
                new Pair(WeatherCondition.ICE, new HourlyWeatherMapper("25", null)),
                new Pair(WeatherCondition.RAIN_AND_SNOW, new HourlyWeatherMapper("5", null)),
                new Pair(WeatherCondition.FREEZING_RAIN, new HourlyWeatherMapper("10", null)),
                new Pair(WeatherCondition.SLEET, new HourlyWeatherMapper("18", null)),
                new Pair(WeatherCondition.MOSTLY_CLOUDY_W_SNOW, new HourlyWeatherMapper("16", null)),
                new Pair(WeatherCondition.PARTLY_CLOUDY_W_FLURRIES, new HourlyWeatherMapper("16", null)),
                new Pair(WeatherCondition.MOSTLY_CLOUDY_W_FLURRIES, new HourlyWeatherMapper("16", null)),
                new Pair(WeatherCondition.RAIN, new HourlyWeatherMapper("12", null)),
                new Pair(WeatherCondition.FOG, new HourlyWeatherMapper("20", null)),
                new Pair(WeatherCondition.OVERCAST, new HourlyWeatherMapper("26", null)),
                new Pair(WeatherCondition.CLOUDY, new HourlyWeatherMapper("26", null))
        };
        ICON_MAP = m_2.p2(pairs);
    }

    /**
     * Keyed by WeatherCondition with HourlyWeatherMapper values; assigned once in the static block
     * above.
     */
    public static final Map ICON_MAP;
}
