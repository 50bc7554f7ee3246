package app.ui.style;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Removes every fragment a fragment manager holds (the notes list clears its sheets when it stops). */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static void removeAllFragments(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            transaction.remove(fragment);
        }
        // onStop runs after the state is saved, so the removal may not be kept in it.
        transaction.commitAllowingStateLoss();
    }
}
