/*
 * Process-wide static state: a reassignable sessionId and three Lazy fields, each built by one
 * call with its own integer argument.
 */
package app.core;

import kotlin.Lazy;

public abstract class PreferenceKeys {
    public static String sessionId = "";
    public static final Lazy lastShownKey = androidx.datastore.preferences.protobuf.a.f(24);
    public static final Lazy lastSeenKey = androidx.datastore.preferences.protobuf.a.f(25);
    public static final Lazy dismissedKey = androidx.datastore.preferences.protobuf.a.f(26);
}
