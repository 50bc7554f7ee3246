/*
 * Holds two shared static slots: a lazily built preference key and a weak context reference.
 */
package app.cache;

import java.lang.ref.WeakReference;
import kotlin.Lazy;

public abstract class CacheHolder {

    public static final Lazy preferenceKey$delegate = androidx.datastore.preferences.protobuf.a.f(23);

    public static WeakReference contextRef;
}
