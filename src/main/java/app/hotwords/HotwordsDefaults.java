/*
 * Holds one shared kotlin Lazy built by a factory call.
 */
package app.hotwords;

import kotlin.Lazy;

public abstract class HotwordsDefaults {
    public static final Lazy DEFAULT_CAPACITY = androidx.datastore.preferences.protobuf.a.f(13);
}
