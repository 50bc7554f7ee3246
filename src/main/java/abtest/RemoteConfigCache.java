/*
 * Resolves long remote config values by checking the cache map before the FirebaseRemoteConfig
 * singleton, and logs each read with its source and path. It also supplies the source-name and log
 * helpers that the other typed getters share.
 */
package abtest;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

import logging.Logger2;

import textutils.TextUtils2;


/**
 * Per-key cache in front of FirebaseRemoteConfig. A cached entry always wins over the client value,
 * and a null map counts as a miss.
 */
public final class RemoteConfigCache {
    private static final String TAG = "##RemoteConfig##";
    public HashMap<String, FirebaseRemoteConfigValue> cache;

    public static String sourceToString(int source) {
        // Maps source codes 0, 1 and 2 to STATIC, DEFAULT and REMOTE. Any other code, such as 7,
        // goes to TextUtils2.concat between "UNKNOWN(" and ")".
        return source != 0 ? source != 1 ? source != 2 ? TextUtils2.concat("UNKNOWN(", source, ")") : "REMOTE" : "DEFAULT" : "STATIC";
    }

    public final long getLong(String str) {
        FirebaseRemoteConfigValue dashboardObserver;
        HashMap<String, FirebaseRemoteConfigValue> hashMap = this.cache;
        if (hashMap != null) {
            dashboardObserver = hashMap.get(str);
        } else {
            dashboardObserver = null;
        }
        // The catch covers the Firebase branch too. So an IllegalArgumentException from asLong on
        // a cached value that is not a number ends in a fresh Firebase read tagged fallback.
        try {
            if (dashboardObserver != null) {
                long cachedValue = dashboardObserver.asLong();
                log("key: " + str + ", value: " + cachedValue + ", source: "
                        + sourceToString(dashboardObserver.getSource()) + ", cached");
                return cachedValue;
            }
            long remoteValue = FirebaseRemoteConfig.getInstance().getLong(str);
            log("key: " + str + ", value: " + remoteValue + ", source: "
                    + sourceToString(FirebaseRemoteConfig.getInstance().getValue(str).getSource()) + ", firebase");
            return remoteValue;
        } catch (IllegalArgumentException e) {
            // Reading the value failed, so it is read from the remote config again.
            long fallbackValue = FirebaseRemoteConfig.getInstance().getLong(str);
            log("key: " + str + ", value: " + fallbackValue + ", source: "
                    + sourceToString(FirebaseRemoteConfig.getInstance().getValue(str).getSource()) + ", fallback");
            return fallbackValue;
        }
    }

    public static void log(String str) {
        Logger2.log(TAG, str);
    }
}
