/*
 * Resolves a default book, taking the in-memory value first and parsing the remote config key only
 * when that is null. It then posts one continue-reading item, labelled with the version from saved
 * user preferences or, when none are saved, from the reader preferences value.
 */
package app.home

import abtest.RemoteConfigs
import app.bible.prefs.ReaderPreferences
import app.bible.prefs.UserPreferenceSaver
import app.ui.model.CrItemModel
import app.ui.style.AppHelper
import app.ui.style.GsonProvider
import com.welrovan.android.teltavo.data.models.BibleDefaultBook
import kotlinx.coroutines.CoroutineScope

class DefaultBookLoader(private val viewModel: HomeViewModel) {
    suspend fun load(scope: CoroutineScope) {
        // Any exception from reading or parsing is printed and ends the call, and a null parse
        // result also returns, so nothing is posted without a book.
        val book = try {
            AppHelper.defaultBook
                ?: GsonProvider.get().adapter<BibleDefaultBook>(BibleDefaultBook::class.java, Da.c_2.a, null)
                    .fromJson(RemoteConfigs.getString("bible_default_book"))
        } catch (e: Exception) {
            e.printStackTrace()
            return
        } ?: return

        val pref = UserPreferenceSaver.loadPreferences()
        // Both branches build the same item and differ only in where the version title and
        // abbreviation come from; shouldCalledApi is true here, unlike items mapped from stored
        // entities.
        if (pref != null) {
            val v = pref.versionsUIModel
            viewModel.continueReadingState.postValue(
                CrItemModel(
                    bookId = book.bookId,
                    bookName = book.bookName,
                    chapterNumber = book.chapterNumber,
                    versionTitle = v?.title.toString(),
                    abbreviation = v?.abbreviation.toString(),
                    shouldCalledApi = true,
                    totalVerses = book.totalVerses,
                    verseNumber = book.verseNumber
                )
            )
        } else {
            val v = ReaderPreferences.value
            viewModel.continueReadingState.postValue(
                CrItemModel(
                    bookId = book.bookId,
                    bookName = book.bookName,
                    chapterNumber = book.chapterNumber,
                    versionTitle = v.versionTitle.toString(),
                    abbreviation = v.abbreviation.toString(),
                    shouldCalledApi = true,
                    totalVerses = book.totalVerses,
                    verseNumber = book.verseNumber
                )
            )
        }
    }
}
