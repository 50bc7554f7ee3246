package consent

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.ChooserListener
import com.android.launcher3.R

/**
 * The dialog that asks the user to make this launcher the default home app before the chooser is
 * shown (RoleDefaultHomeCompat's "user_consent_method"); the chooser listener hears when it closes.
 */
object ConsentDialogs {
    @JvmStatic
    fun create(listener: ChooserListener?): DialogFragment = UserConsentDialog().also { it.listener = listener }

    @JvmStatic
    fun show(dialog: DialogFragment, fragmentManager: FragmentManager) = dialog.show(fragmentManager, "user_consent_dialog")

    class UserConsentDialog : DialogFragment() {
        var listener: ChooserListener? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.launcher_default_chooser_user_consent, container, false)

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            listener?.userConsentDialogDismissed()
        }
    }
}
