/*
 * Caches a preference value for Kotlin property delegation. Subclasses supply load() and store(),
 * and the base class decides when a value must be reloaded. The constructor registers a listener
 * under the key, so a change to that key drops the cache, passes the old value to notifyChanged
 * and then calls onChange. Here dirty means a loaded value is cached.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrefDelegate {

    public Object value;
    public boolean dirty;
    public final Object defaultValue;
    public final String key;
    public final Function0 onChange;

    public final LauncherPrefs prefs;

    public abstract Object load();

    public PrefDelegate(LauncherPrefs prefs, final String key, final Object defaultValue, final Function0 onChange) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
        this.onChange = onChange;
        this.value = defaultValue;
        prefs.listeners.put(key, new ProviderLambda(this, 3));
    }

    public void notifyChanged(Object oldValue) {
    }

    public final String getKey() {
        return key;
    }

    public final Object getValue(final KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // On the first get, load the value from prefs.
        if (!this.dirty) {
            this.value = load();
            this.dirty = true;
        }
        return value;
    }

    public abstract void store(Object value);

    public final void setValue(Object value, final KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The cache is marked stale before storing, so the next getValue reloads whatever store()
        // wrote.
        if (this.dirty) {
            this.dirty = false;
            notifyChanged(this.value);
        }
        store(value);
    }
}
