/*
 * Routes one callback result to a screen's state holder, with the numeric kind given at
 * construction choosing the branch. The two stored values carry that branch's context, such as a
 * view model and the current selection, and invoke's argument carries the incoming result. Most
 * branches turn the result into UI models and post them to LiveData, while others hand a picked
 * file back to a blocked thread, deliver a one-shot event or emit navigation events.
 */
package app.ui

import abtest.RemoteConfigs
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.backup.BackupFileComparator
import app.bookselection.BibleBooksViewModel
import app.bookselection.BibleChaptersViewModel
import app.bookselection.BibleVersesViewModel
import app.callbacks3.UnaryAction
import com.welrovan.android.teltavo.data.models.BookResponseModel
import com.welrovan.android.teltavo.data.models.ChapterResponseModel
import com.welrovan.android.teltavo.data.models.VerseCountResponseModel
import com.welrovan.android.teltavo.data.models.VersionsResponseModel
import com.squareup.moshi.Types
import drasatra.DrasatraListViewModel
import app.ui.style.AppHelper
import app.ui.style.GsonProvider
import app.state.HighlightEditViewModel
import app.state.HighlightListViewModel
import app.state.SingleHighlightViewModel
import app.network.SingleLiveEvent
import app.ui.model.ChapterItem
import app.ui.model.DevotionalModel
import app.ui.model.VerseCountUIModel
import app.ui.model.VerseUIModel
import app.ui.model.VersionsUIModel
import app.flow.DismissEvent
import app.flow.NavigationDispatcher
import app.flow.PlanEvent
import reader.mode.ListenReadingMode
import reader.viewmodel.VersionsViewModel
import kotlin.jvm.internal.Ref
import java.util.Locale
import java.util.concurrent.Semaphore

/**
 * Carries the branch number and two untyped context values; each branch casts first and second to
 * the types it expects, so a caller must pair each kind with matching values.
 */
class ActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : UnaryAction {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // The ref and semaphore are shared with a thread that waits for the file pick: the
                // Uri, or null, is stored before release so the waiter reads it after acquiring.
                val fileSelectResult = first as Ref.ObjectRef<Uri?>
                val semaphone = second as Semaphore
                val uri = argument as Uri?

                fileSelectResult.element = uri
                semaphone.release()
            }
            // Kinds 1-16 belong to screens not in the build (colour picker, font settings, icon pack
            // editor, settings sheets, search, smartspace); they stand, unchanged, in
            // ActionDispatcherOtherKinds (out of the build). Nothing in the build makes these kinds.
            in 1..16 -> throw IllegalArgumentException("ActionDispatcherOtherKinds serves kind $kind")
            17 -> {
                val liveData = first as SingleLiveEvent
                val observer = second as Observer<Any?>
                val response = argument
                // Delivery happens only while the pending flag is true, and the flag is cleared
                // atomically, so one posted value reaches the observer once.
                if (liveData.mPending.compareAndSet(true, false)) {
                    observer.onChanged(response)
                }
            }
            18 -> {
                val viewModel = first as DrasatraListViewModel
                val temp = this.second as String?
                val list = argument as List<DevotionalModel>
                // The list is rebuilt from scratch on every result, so entries from an earlier
                // load never linger.
                viewModel.allDrasatra.clear()
                // Shuffling gives a random card order; cards missing a title, image, publish date
                // or tags are logged by id and skipped instead of shown.
                list.shuffled().forEach { devotional ->
                    if (TextUtils.isEmpty(devotional.title) || TextUtils.isEmpty(devotional.imageMob) ||
                            TextUtils.isEmpty(devotional.publishDate) || TextUtils.isEmpty(
                            devotional.tags)) {
                        viewModel.logEvent("MinusOne_DrasatraTab_Devotional_card_invalid_data",
                            devotional.id.toString())
                    } else {
                        viewModel.allDrasatra.add(devotional)
                    }
                }
                // The second stored value is applied as the filter after the list is rebuilt.
                viewModel.filterDrasatra(temp)
            }
            19 -> {
                val viewModel = first as HighlightEditViewModel
                val highlightItem = second as VerseUIModel
                viewModel.highlights.postValue(Pair(true, true))
                viewModel.highlightSaved.postValue(true)
                // The notes are cleared only after both save signals have been posted.
                highlightItem.notes = null
            }
            20 -> {
                val viewModel = first as HighlightListViewModel
                val highlight = second as VerseUIModel
                // The sorted-highlights LiveData receives the tapped highlight's index before the
                // dismiss event is sent.
                viewModel.sortedHighlights.postValue(highlight.index)
                NavigationDispatcher.emitEvent(DismissEvent.instance)
            }
            21 -> {
                val viewModel = first as SingleHighlightViewModel
                val highlight = second as VerseUIModel
                viewModel.logEvent("MinusOne_ReadTab_Highlight_Saved", "Note")
                NavigationDispatcher.emitEvent(PlanEvent(highlight))
            }
            22 -> {
                val viewModel = first as BibleBooksViewModel
                val selectedBookIndex = second as String?
                val bookArray = argument as List<BookResponseModel>
                viewModel.books.postValue(
                    bookArray.map {
                        // The selection is compared as text, so a stored "3" marks the book whose
                        // index is 3.
                        it.toDomain(isSelected = selectedBookIndex == it.bookIndex.toString())
                    }
                )
            }
            23 -> {
                val viewModel = first as BibleChaptersViewModel
                val lastChapter = second as String
                val totalChapters = argument as ChapterResponseModel
                viewModel.chapters.postValue(
                    (0 until totalChapters.chapterCount).map {
                        val e = (it + 1).toString()
                        ChapterItem(
                            font = e,
                            isSelected = lastChapter == e
                        )
                    }
                )
            }
            24 -> {
                val viewModel = first as BibleVersesViewModel
                val verse = second as String?
                val verseCount = argument as VerseCountResponseModel
                viewModel.verses.postValue(
                    (0 until verseCount.verseCount).map {
                        val e = (it + 1).toString()
                        VerseCountUIModel(e, verse == e)
                    }
                )
            }
            else -> {
                val viewModel = first as VersionsViewModel
                val picked = second as VersionsUIModel
                val versions = argument as List<VersionsResponseModel>
                val versionsUIModelArrayList = ArrayList(versions.map { it: VersionsResponseModel ->
                    val isAvailable = AppHelper.cachedList?.contains(it.abbreviation.uppercase())
                        ?: GsonProvider.get()
                            .adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
                            .fromJson(RemoteConfigs.getString("audio_support_version_config"))
                            ?.contains(it.abbreviation.uppercase())
                        ?: false
                    // The checked version is matched without regard to case, so "kjv" matches
                    // "KJV".
                    val isChecked =
                        it.abbreviation.lowercase(Locale.ROOT) == picked.abbreviation.lowercase(
                            Locale.ROOT
                        )
                    return@map it.toDomain(isAvailable, isChecked)
                })
                // In listen mode, only versions with audio are kept, in their given order;
                // otherwise every version is kept and sorted with the comparator.
                val sortedList = if (viewModel.readingMode is ListenReadingMode) {
                    versionsUIModelArrayList.filter {
                        it.audioPresent
                    }
                } else versionsUIModelArrayList.sortedWith(BackupFileComparator(10))
                // Indices are reassigned after filtering or sorting so each model's index equals
                // its position in the posted list.
                sortedList.forEachIndexed { index, version ->
                    version.index = index
                }
                viewModel.versionsLiveData.postValue(sortedList)
            }
        }
        // Every branch that returns yields Unit.
        return Unit
    }
}
