package perf.config;

import androidx.preference.PreferenceManager;

import java.util.HashMap;

import analytics3.AnalyticsUrlBuilder;

/**
 * The parameters every pixel carries beside the event's own: the app id as store_id and the
 * device id (pref unique_device_id) as user_id.
 */
public final class DefaultParamsMap extends HashMap<String, String> {
    public DefaultParamsMap(AnalyticsUrlBuilder builder) {
        put("store_id", builder.appId);
        put("user_id", PreferenceManager.getDefaultSharedPreferences(builder.context).getString("unique_device_id", ""));
    }
}
