package app.core;

import runtime.LazyValue;

/**
 * sessionId is a mutable process-wide static, unlike the three final keys below.
 */
public abstract class PreferenceKeys {
    public static String sessionId = "";
    public static final LazyValue lastShownKey = androidx.datastore.preferences.protobuf.a.f(24);
    public static final LazyValue lastSeenKey = androidx.datastore.preferences.protobuf.a.f(25);
    public static final LazyValue dismissedKey = androidx.datastore.preferences.protobuf.a.f(26);
}
