/*
 * Opens the deeplink of a tapped content block, but only when its payload is a DayVerse. The click
 * is logged with the item title first, and a missing scheme is passed as an empty string.
 */
package ch.android.launcher.search

import android.app.Application
import ch.android.launcher.search.bible.fireBibleDeeplink
import ch.android.launcher.search.variant.models.FlavourItem
import pa.DayVerse

internal suspend fun SearchActivityViewModel.openFlavourDeeplinkAction(item: FlavourItem) {
    val flavour = item.dayVerseObject
    if (flavour is DayVerse) {
        pushAnalyticsEvent(
            "platform_search_BTF_content_block_clicked",
            item.title
        )
        fireBibleDeeplink(
            getApplication<Application>(),
            flavour,
            item.scheme.orEmpty()
        )
    }
}
