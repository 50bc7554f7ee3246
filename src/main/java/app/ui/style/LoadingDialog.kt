package app.ui.style

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The loading dialog shown over a Bible screen, found again by its tag to be closed. */
class LoadingDialog : DialogFragment() {
    companion object {
        const val TAG = "LoadingDialog"

        /** Closes the loading dialog the manager shows, if any. */
        @JvmStatic
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
