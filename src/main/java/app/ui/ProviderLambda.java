/*
 * Several callbacks share one Function0 class: each instance holds a kind and a captured object,
 * and invoke() casts arg to the type that kind expects. Kind 3 is the change listener that
 * PrefDelegate registers for its key. Kinds 19 and 21 look up the SharedPreferencesDataStore from
 * PrefsHolder for a context. Any kind not handled here throws IllegalStateException.
 */
package app.ui;

import android.content.Context;

import java.lang.ref.Reference;

import animation.PrefsHolder;
import app.search3.SharedPreferencesDataStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Zero-argument callbacks; kind selects the body, arg is the captured object.
public final class ProviderLambda implements Function0 {
    public final int kind;
    public final Object arg;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object arg = this.arg;
        Context context = null;
        // Cases 0, 1, 19, 20, 21 and default differ only in where the Context comes from. Each
        // returns the preference store held for that context.
        switch (kind) {
            case 3: {
                PrefDelegate delegate = (PrefDelegate) arg;
                // Only a delegate holding a loaded value has its cache dropped and notifyChanged
                // called with that old value; onChange runs on every call.
                if (delegate.dirty) {
                    delegate.dirty = false;
                    delegate.notifyChanged(delegate.value);
                }
                delegate.onChange.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                Reference reference = ((app.search4.HotwordsManager) arg).contextRef;
                // When the manager has no context reference, PrefsHolder.from receives a null
                // Context. A cleared reference also yields null.
                return (SharedPreferencesDataStore) PrefsHolder.from(reference != null ? (Context) reference.get() : context).value;
            }
            case 21: {
                // The activity itself serves as the Context.
                app.base.OnboardingActivity activity = (app.base.OnboardingActivity) arg;
                return (SharedPreferencesDataStore) PrefsHolder.from(activity).value;
            }
            default:
                throw new IllegalStateException("ProviderLambda kind " + kind + " is in ProviderLambdaOtherKinds");
        }
    }

    public ProviderLambda(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }
}
