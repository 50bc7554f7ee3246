/*
 * Function1 used by the continue-listening fragment for two observers, chosen by kind. Kind 0
 * takes a Boolean and, when it is true, triggers the activity's back navigation. Any other kind
 * takes a list and starts a ContinueListeningLoader for it through D5.g_2.P0 in the fragment's
 * lifecycle scope.
 */
package app.teltavo.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenFragmentCallback implements Function1 {
    public final HomeTabContinueListeningFragment owner;
    public final int kind;

    public ListenFragmentCallback(HomeTabContinueListeningFragment homeTabContinueListeningFragment, int i) {
        this.kind = i;
        owner = homeTabContinueListeningFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0: {
                // Unboxing throws NullPointerException on a null Boolean.
                Boolean b = (Boolean) obj;
                int flags = HomeTabContinueListeningFragment.DEFAULT_FLAGS;
                // false does nothing, and so does true when the fragment has no activity.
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
                int flags = HomeTabContinueListeningFragment.DEFAULT_FLAGS;
                // The last argument here is 3 with a null second argument, where HomeStateCallback
                // passes sd.Q_2.a and 2.
                D5.g_2.P0(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new ContinueListeningLoader(owner, list, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
