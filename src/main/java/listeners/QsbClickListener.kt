package listeners

import android.view.View
import app.search2.SearchUtils
import app.voice.VoiceSearch
import ch.android.launcher.qsb.LawnQsbLayout
import ch.android.launcher.search.SearchActivity

/**
 * The home search bar's taps: kind 0 (the bar) opens the search screen, kind 1 (the mic) starts a
 * voice search, both from the home page.
 */
class QsbClickListener(private val qsb: LawnQsbLayout, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = qsb.context
        when (kind) {
            0 -> context.startActivity(SearchActivity.newIntent(context, searchSource = "search_homepage"))
            else -> VoiceSearch.launch(
                context,
                "search_homepage",
                SearchUtils.getSearchProvider(context).name,
                "homescreen_searchbar"
            )
        }
    }
}
