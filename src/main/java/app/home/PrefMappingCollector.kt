/*
 * Acts as a collector stage that forwards exactly one value downstream for each value it receives.
 * The value is transformed according to a mode fixed at construction, so one class serves both the
 * listening and reading pipelines.
 */
package app.home

import app.database.ContinueListeningEntity
import app.reading.ContinueReadingEntity
import app.ui.model.ClItemModel
import app.ui.model.CrItemModel
import kotlinx.coroutines.flow.FlowCollector

class PrefMappingCollector(
    private val out: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * The casts are unchecked: a value that is not a List fails at once with ClassCastException,
     * while wrong element types only fail when an element is read.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // mode 0: first step of the listening pipeline, narrows the raw entity list
            0 -> {
                val subset = Rb.q_2.L3(value as List<*>, 1)
                out.emit(subset)
            }

            // mode 1: convert List<ContinueListeningEntity> -> List<ClItemModel>
            1 -> {
                val entities = value as List<ContinueListeningEntity>
                // Order and size are kept, an empty list yields an empty list, and shouldCalledApi
                // is false for every mapped item.
                val models = entities.map { e ->
                    ClItemModel(
                        bookId = e.bookId,
                        chapterNumber = e.chapterNumber,
                        progress = e.progress,
                        currentProgress = e.currentProgress,
                        totalProgress = e.totalProgress,
                        bookName = e.bookName,
                        versionTitle = e.versionTitle,
                        abbreviation = e.abbreviation,
                        shouldCalledApi = false
                    )
                }
                out.emit(models)
            }

            // mode 2: same as 0, for the reading pipeline
            2 -> {
                val subset = Rb.q_2.L3(value as List<*>, 1)
                out.emit(subset)
            }

            // default: convert List<ContinueReadingEntity> -> List<CrItemModel>
            else -> {
                // Modes other than 0, 1 and 2, negatives included, land here, and the reading
                // entity's abberivation field supplies the abbreviation.
                val entities = value as List<ContinueReadingEntity>
                val models = entities.map { e ->
                    CrItemModel(
                        bookId = e.bookId,
                        bookName = e.bookName,
                        chapterNumber = e.chapterNumber,
                        verseNumber = e.verseNumber,
                        versionTitle = e.versionTitle,
                        abbreviation = e.abberivation,
                        totalVerses = e.totalVerses,
                        shouldCalledApi = false
                    )
                }
                out.emit(models)
            }
        }
    }
}
