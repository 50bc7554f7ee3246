package intents

import android.content.Context
import android.content.Intent
import app.search5.ParcelableSearchEvent
import com.welrovan.android.teltavo.presentation.drawer.ui.HamburgerMenuActivity
import com.welrovan.android.teltavo.presentation.search.SearchActivity

/** The intents that open the Bible screens. */
object IntentFactory {
    /** The Bible search screen, with the search's starting config under "search_config". */
    @JvmStatic
    fun searchIntent(context: Context, searchConfig: ParcelableSearchEvent?): Intent =
        Intent(context, SearchActivity::class.java).putExtra("search_config", searchConfig)

    /** The Bible drawer menu (help, privacy, highlights). */
    @JvmStatic
    fun hamburgerIntent(context: Context): Intent = Intent(context, HamburgerMenuActivity::class.java)
}
