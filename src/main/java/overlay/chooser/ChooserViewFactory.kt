package overlay.chooser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.android.launcher3.R

/** Builds the portrait hint that DefaultHomeChooser lays over the system home chooser. */
object ChooserViewFactory {
    @JvmStatic
    fun createView(ctx: Context): View = LayoutInflater.from(ctx).inflate(R.layout.chooser_dialog_found, null)
}
