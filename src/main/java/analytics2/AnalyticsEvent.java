/*
 * Holds one analytics event as a name, a mutable parameter map, an optional payload and its
 * creation time in milliseconds, and flattens it into string parameters. Callers fill params
 * through putParam. toParams then adds "event_name" and "e_time", shortens "ad_unit_id" and copies
 * every param as a string, and toString encodes that map as a URI query string.
 */
package analytics2;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AnalyticsEvent {
    public final String name;
    public final HashMap params;
    public final Object payload;
    public final long timestamp;

    /**
     * The timestamp is taken at construction, so e_time reflects when the event was built, not
     * when it was sent.
     */
    public AnalyticsEvent(String str, Object obj) {
        this.name = str;
        this.params = new HashMap();
        this.timestamp = System.currentTimeMillis();
        this.payload = obj;
    }

    /**
     * The value comes first and the key second; putting a key that already exists replaces the
     * earlier value.
     */
    public final void putParam(Object obj, String str) {
        this.params.put(str, obj);
    }

    /**
     * Changes params in place, keeping only the text after the last slash, so "a/b/123" becomes
     * "123"; values without a slash are left as they are.
     */
    public final HashMap trimAdUnitId() {
        HashMap hashMap = this.params;
        if (hashMap.containsKey("ad_unit_id")) {
            String str = (String) hashMap.get("ad_unit_id");
            if (str != null && str.lastIndexOf('/') >= 0) {
                hashMap.put("ad_unit_id", str.substring(str.lastIndexOf('/') + 1));
            }
        }
        return hashMap;
    }

    public final Map toParams() {
        String str = this.name;
        try {
            HashMap hashMap = new HashMap();
            // Empty or null names and names in specialEvents are sent unchanged; any other name
            // gets the prefix, so "app_open" becomes "ma_app_open".
            if (TextUtils.isEmpty(str) || EventConstants.specialEvents.contains(str)) {
                hashMap.put("event_name", str);
            } else {
                hashMap.put("event_name", "ma_" + str);
            }
            hashMap.put("e_time", String.valueOf(this.timestamp));
            Map params = EventConstants.eventParamAliases;
            if (params.containsKey(str)) {
                // An aliased event such as "currentstatus" gets a default strvalue of "enabled"; a
                // strvalue param copied in the loop below overrides it.
                hashMap.put("strvalue", params.get(str));
            }
            HashMap hashMap1 = trimAdUnitId();
            // Params are copied after the fixed keys, so a param named event_name or e_time
            // replaces them; every value goes through String.valueOf, so null becomes "null".
            for (Map.Entry entry : (Set<Map.Entry>) hashMap1.entrySet()) {
                hashMap.put((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
            return hashMap;
        } catch (Exception e) {
            return Collections.emptyMap();
        }
    }

    // Encodes the event parameters as a URI query string
    @Override
    public final String toString() {
        Uri.Builder builder = new Uri.Builder();
        Map event = toParams();

        for (Map.Entry entry : (Set<Map.Entry>) event.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.toString();
    }
}
