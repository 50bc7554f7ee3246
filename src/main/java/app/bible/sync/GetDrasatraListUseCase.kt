package app.bible.sync

import app.reader.ReaderRepository
import app.result.ErrorResult
import app.result.Failure
import app.result.Result2
import app.result.SuccessResult
import app.survey.sync.RemoteApiHolder
import app.ui.model.DevotionalModel
import app.util2.AppHelper

/**
 * The devotional (Drasatra) cards, at most the requested count: fetched from the server and kept
 * in the database, or read from the database when the server cannot be reached.
 */
class GetDrasatraListUseCase(
    private val bibleRepository: RemoteApiHolder,
    private val readerRepository: ReaderRepository
) : AppHelper<Int, Result2<List<DevotionalModel>>>() {

    override suspend fun handleRequest(request: Int): Result2<List<DevotionalModel>> {
        val remote = bibleRepository.getDevotionalList()
        if (remote is SuccessResult) {
            readerRepository.saveDrasatra(remote.successVal.map { it.toEntity() })
            return SuccessResult(remote.successVal.take(request).map { it.toDomain() })
        }
        val local = readerRepository.getAllDrasatra()
        if (local is SuccessResult && local.successVal.isNotEmpty()) {
            return SuccessResult(local.successVal.take(request).map {
                DevotionalModel(it.title, "", "", it.imageMob, it.publishDate, it.tags, null, it.id)
            })
        }
        return ErrorResult((remote as ErrorResult).errorVal as Failure)
    }
}
