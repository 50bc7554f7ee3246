/*
 * Preference preview whose view is an ImageView inflated with the preview context. It registers an
 * ActionRunner on the IconPackRegistry and sets a ViewClickListener, each given the view and a
 * fixed code.
 */
package app.settings2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.backup.ViewClickListener
import app.iconpacks.IconPackRegistry
import ui.search.BaseIconPreview
import app.ui.ActionRunner
import com.android.launcher3.R

class IconPackPreviewView(context: Context, attrs: AttributeSet) :
  BaseIconPreview(context, attrs) {

  override fun createView(): View {
    val view = View.inflate(previewContext, R.layout.preference_icon_preview, null)
        as ImageView
    IconPackRegistry.forContext(view.context).addListener(ActionRunner(view, 25))
    view.setOnClickListener(ViewClickListener(view, 13))
    return view
  }
}
