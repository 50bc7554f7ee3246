package app.cache;

import java.lang.ref.WeakReference;

public abstract class CacheHolder {

    public static final Qb.p_2 preferenceKey$delegate = androidx.datastore.preferences.protobuf.a.f(23);

    /**
     * Weak, so holding it does not keep a context from being collected.
     */
    public static WeakReference contextRef;
}
