package ch.android.launcher.settings.ui.search

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView

/** The query field of the settings search screen. */
open class SettingsSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.searchViewStyle
) : SearchView(context, attrs, defStyleAttr)
