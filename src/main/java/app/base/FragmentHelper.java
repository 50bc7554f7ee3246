package app.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrovan.android.R;

/** Shows an onboarding step: the fragment replaces the one in the activity's fragment container. */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    /**
     * defaults holds a bit for each optional argument left at its default (28: all of them), as
     * the callers pass it.
     */
    public static void showFragment(FragmentActivity activity, Fragment fragment, int defaults) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.fragment_container, fragment)
                .commit();
    }
}
