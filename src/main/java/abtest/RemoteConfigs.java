/*
 * Static entry points for typed remote config reads. Each getter resolves the lazily created
 * RemoteConfigCache and takes a cached FirebaseRemoteConfigValue for the key when the map holds
 * one. Otherwise it asks the FirebaseRemoteConfig singleton, then logs key, value, source and path
 * through RemoteConfigCache.log. getBoolean and getString repeat the cache, Firebase and fallback
 * steps inline, while getInt and getLong delegate to RemoteConfigCache.getLong.
 */
package abtest;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

import kotlin2.Intrinsics;

import launcher.AnalyticsEvents;

import kotlin.Lazy;

import scope.AdScope;

import sd.Q_2;

import textutils.TextUtils2;


public final class RemoteConfigs {
    public static final RemoteConfigs INSTANCE = new RemoteConfigs();

    public static final AdScope scope = AnalyticsEvents.createScope(AnalyticsEvents.contextOf(Q_2.c), AnalyticsEvents.newJob());

    /**
     * Kotlin Lazy builds its value on the first getValue and returns that same object afterwards,
     * so every getter shares one cache. getCache casts the value to RemoteConfigCache.
     */
    public static final Lazy cacheLazy = androidx.datastore.preferences.protobuf.a.f(17);

    public static RemoteConfigCache getCache() {
        return (RemoteConfigCache) cacheLazy.getValue();
    }

    /** The cache, for the callers that read it as RemoteConfigs.getInstance(). */
    public static RemoteConfigCache getInstance() {
        return getCache();
    }

    public static final boolean getBoolean(String str) {
        boolean value;
        FirebaseRemoteConfigValue dashboardObserver;
        RemoteConfigCache cache = getCache();
        // Reads the public map directly; a null map is handled like a missing key.
        HashMap<String, FirebaseRemoteConfigValue> hashMap = cache.cache;
        if (hashMap != null) {
            dashboardObserver = hashMap.get(str);
        } else {
            dashboardObserver = null;
        }
        try {
            if (dashboardObserver != null) {
                // asBoolean throws IllegalArgumentException when the stored text does not read as
                // a boolean, which sends control to the fallback below.
                value = dashboardObserver.asBoolean();
                RemoteConfigCache.log("key: " + str + ", value: " + value + ", source: "
                        + RemoteConfigCache.sourceToString(dashboardObserver.getSource()) + ", cached");
            } else {
                value = FirebaseRemoteConfig.getInstance().getBoolean(str);
                RemoteConfigCache.log("key: " + str + ", value: " + value + ", source: "
                        + RemoteConfigCache.sourceToString(FirebaseRemoteConfig.getInstance().getValue(str).getSource())
                        + ", firebase");
            }
        } catch (IllegalArgumentException e) {
            // Both the cached path and the Firebase path end here on that exception. The value is
            // read from Firebase again and the log line is tagged fallback.
            value = FirebaseRemoteConfig.getInstance().getBoolean(str);
            RemoteConfigCache.log("key: " + str + ", value: " + value + ", source: "
                    + RemoteConfigCache.sourceToString(FirebaseRemoteConfig.getInstance().getValue(str).getSource())
                    + ", fallback");
        }
        return value;
    }

    public static final int getInt(String str) {
        // The plain cast keeps only the low 32 bits of the long. So 4294967297 (2^32 + 1) comes
        // back as 1, and 2147483648 comes back as -2147483648.
        return (int) getCache().getLong(str);
    }

    public static final long getLong(String str) {
        return getCache().getLong(str);
    }

    public static final String getString(String key) {
        FirebaseRemoteConfigValue dashboardObserver;
        String value;
        Intrinsics.checkNotNullParameter(key, "key");
        RemoteConfigCache cache = getCache();
        HashMap<String, FirebaseRemoteConfigValue> hashMap = cache.cache;
        if (hashMap != null) {
            dashboardObserver = hashMap.get(key);
        } else {
            dashboardObserver = null;
        }
        try {
            if (dashboardObserver != null) {
                // asString on a cached value runs under the same catch, so a failure there is
                // retried against Firebase.
                value = dashboardObserver.asString();
                RemoteConfigCache.log("key: " + key + ", value: " + value + ", source: "
                        + RemoteConfigCache.sourceToString(dashboardObserver.getSource()) + ", cached");
            } else {
                value = FirebaseRemoteConfig.getInstance().getString(key);
                RemoteConfigCache.log("key: " + key + ", value: " + value + ", source: "
                        + RemoteConfigCache.sourceToString(FirebaseRemoteConfig.getInstance().getValue(key).getSource())
                        + ", firebase");
            }
        } catch (IllegalArgumentException e) {
            value = FirebaseRemoteConfig.getInstance().getString(key);
            String source = RemoteConfigCache.sourceToString(FirebaseRemoteConfig.getInstance().getValue(key).getSource());
            // Builds the fallback line with TextUtils2.builderOf and then appends the source and
            // tag, so it has the same shape as the other log lines.
            RemoteConfigCache.log(TextUtils2.builderOf("key: ", key, ", value: ", value, ", source: ")
                    .append(source).append(", fallback").toString());
        }
        return value;
    }
}
