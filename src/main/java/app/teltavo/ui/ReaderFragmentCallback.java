/*
 * Function1 used by ContinueReadingFragment for two observers, chosen by kind. Kind 0 takes a
 * Boolean and, when it is true, triggers the activity's back navigation. Any other kind takes a
 * list and starts a ContinueReadingLoader for it through D5.g_2.P0 in the fragment's lifecycle
 * scope.
 */
package app.teltavo.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReaderFragmentCallback implements Function1 {
    public final int kind;
    public final ContinueReadingFragment owner;

    public ReaderFragmentCallback(ContinueReadingFragment continueReadingFragment, int i) {
        this.kind = i;
        owner = continueReadingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0: {
                // Unboxing throws NullPointerException on a null Boolean.
                Boolean b = (Boolean) obj;
                int flags = ContinueReadingFragment.DEFAULT_FLAGS;
                // false does nothing, and so does true when the fragment is not attached to an
                // activity.
                if (b) {
                    ComponentActivity activity = owner.getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                int flags = ContinueReadingFragment.DEFAULT_FLAGS;
                // Same arguments as the continue-listening callback: null second argument and 3
                // last.
                D5.g_2.P0(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new ContinueReadingLoader(owner, list, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
