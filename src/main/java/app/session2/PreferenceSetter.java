/*
 * Coroutine body for a preferences edit: it sets one key to a value, or removes the key when the
 * value is null, then passes the edited preferences to PreferenceStore.applyPreferences. The key,
 * store and value are fixed when it is built and copied by create into each new instance, while
 * the MutablePreferences arrives with each call. It never suspends, so one invoke finishes the
 * edit and returns Unit.
 */
package app.session2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreferenceSetter extends SuspendLambda implements Function2 {
    public final Object value;
    public final Preferences.Key key;
    public final PreferenceStore store;
    public Object preferences;

    public PreferenceSetter(Preferences.Key key, PreferenceStore preferenceStore, Object obj, Continuation continuation) {
        super(2, continuation);
        this.value = obj;
        this.key = key;
        this.store = preferenceStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferenceSetter preferenceSetter = new PreferenceSetter(this.key, this.store, this.value, continuation);
        // Only the preferences object differs between instances; each call gets its own instance,
        // so concurrent edits do not share it.
        preferenceSetter.preferences = obj;
        return preferenceSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-MutablePreferences argument throws ClassCastException before any edit is made.
        PreferenceSetter preferenceSetter = (PreferenceSetter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        preferenceSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Ub.f_2.H1(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Object obj2 = this.value;
        Preferences.Key key = this.key;
        // A null value removes the key
        if (obj2 != null) {
            // Key is a raw type here, so the compiler does not check that the value's type matches
            // the key's.
            mutablePreferences.set(key, obj2);
        } else {
            mutablePreferences.remove(key);
        }
        // Runs after both a set and a removal, so the store sees every edit.
        PreferenceStore.applyPreferences(this.store, mutablePreferences);
        return Unit.INSTANCE;
    }
}
