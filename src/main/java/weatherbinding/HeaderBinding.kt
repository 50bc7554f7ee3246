/*
 * Binds the no-internet banner: bind finds the retry button under the banner view and keeps both
 * views.
 */
package weatherbinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.android.launcher3.R

/** The weather screen's no-internet banner: its message and retry button. */
class HeaderBinding(@JvmField val rootView: ConstraintLayout, @JvmField val retryButton: View) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): HeaderBinding {
            val retry = view.findViewById<View>(R.id.retry_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.retry_button))
            // The cast throws ClassCastException when the banner's root view is not a
            // ConstraintLayout.
            return HeaderBinding(view as ConstraintLayout, retry)
        }
    }
}
