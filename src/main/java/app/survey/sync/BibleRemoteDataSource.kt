package app.survey.sync

import android.app.Application
import app.result.DataFailure
import app.result.ErrorModel
import app.result.ErrorResult
import app.result.HttpFailure
import app.result.NetworkFailure
import app.result.OtherFailure
import app.result.Result2
import app.result.SuccessResult
import app.result.TimeoutFailure
import app.result.UnknownHostFailure
import app.ui.style.AppHelper
import bible.api.BibleApi
import Ca.w_2
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import we.t_2

/**
 * Network methods wrap what apiClient returns in SuccessResult and turn thrown exceptions into
 * ErrorResult. getArticles and getVideos do not call apiClient; they read through AppHelper using
 * application.
 */
class BibleRemoteDataSource(
    private val application: Application,
    private val apiClient: BibleApi
) : RemoteApiHolder {

    /**
     * Each network method follows the same pattern. The request runs inside
     * withContext(Dispatchers.IO), and anything it throws is rethrown into this coroutine and
     * caught by the surrounding try. Callers therefore get a Result2 instead of an exception. The
     * same failure mapping is repeated in all nine network methods, so a change to one branch
     * needs the same change in each of them.
     */
    override suspend fun getTopicList(params: Map<String, String>): Result2 = try {
        // Moves the call off the caller's dispatcher. The result is wrapped in SuccessResult after
        // control returns to the caller's context.
        withContext(Dispatchers.IO) {
            apiClient.fetchAvailableTopics(params)
        }.let { SuccessResult(it) }
    } catch (localException: Exception) {
        // Order matters here. SocketTimeoutException and UnknownHostException are both subclasses
        // of IOException, so they must be tested before the IOException branch or they would be
        // reported as NetworkFailure. The first matching branch wins, and anything not matched
        // above falls to OtherFailure. When a() returns null, errorBody becomes the string "null"
        // and errorCode is null, because toString() on a null receiver yields "null".
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.a()?.b().toString(), errorMessage = localException.localizedMessage,errorCode = localException.a()?.a()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    /**
     * Takes no parameters; the failure mapping is the same as in getTopicList.
     */
    override suspend fun getSubjectList(): Result2 = try {
        withContext(Dispatchers.IO) {
            apiClient.fetchSubjectOptions()
        }.let { SuccessResult(it) }
    } catch (localException: Exception) {
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.a()?.b().toString(), errorMessage = localException.localizedMessage,errorCode = localException.a()?.a()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    override suspend fun getBookList(params: Map<String, String>): Result2 = try {
        withContext(Dispatchers.IO) {
            apiClient.fetchBookCatalog(params)
        }.let { SuccessResult(it) }
    } catch (localException: Exception) {
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.a()?.b().toString(), errorMessage = localException.localizedMessage,errorCode = localException.a()?.a()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    override suspend fun getChapterList(params: Map<String, String>): Result2 = try {
        withContext(Dispatchers.IO) {
            apiClient.fetchChapterIndex(params)
        }.let { SuccessResult(it) }
    } catch (localException: Exception) {
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.a()?.b().toString(), errorMessage = localException.localizedMessage,errorCode = localException.a()?.a()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    override suspend fun getVerseList(params: Map<String, String>): Result2 = try {
        withContext(Dispatchers.IO) {
            apiClient.fetchScriptureContent(params)
        }.let { SuccessResult(it) }
    } catch (localException: Exception) {
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.a()?.b().toString(), errorMessage = localException.localizedMessage,errorCode = localException.a()?.a()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    override suspend fun getCommentaryList(params: Map<String, String>): Result2 = try {
        withContext(Dispatchers.IO) {
            apiClient.fetchExegeticalNotes(params)
        }.let { SuccessResult(it) }
    } catch (localException: Exception) {
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.a()?.b().toString(), errorMessage = localException.localizedMessage,errorCode = localException.a()?.a()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    override suspend fun getVerseCount(params: Map<String, String>): Result2 = try {
        withContext(Dispatchers.IO) {
            apiClient.fetchVerseCount(params)
        }.let { SuccessResult(it) }
    } catch (localException: Exception) {
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.a()?.b().toString(), errorMessage = localException.localizedMessage,errorCode = localException.a()?.a()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    /**
     * Takes no parameters; the failure mapping is the same as in getTopicList.
     */
    override suspend fun getDevotionalList(): Result2 = try {
        withContext(Dispatchers.IO) {
            apiClient.fetchDevotionalFeed()
        }.let { SuccessResult(it) }
    } catch (localException: Exception) {
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.a()?.b().toString(), errorMessage = localException.localizedMessage,errorCode = localException.a()?.a()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    /**
     * Makes no network call and does not switch to Dispatchers.IO, so prepareAppData runs on the
     * caller's dispatcher. Exceptions from it are not caught here and propagate to the caller.
     */
    override suspend fun getArticles(): Result2 {
        AppHelper.prepareAppData(application)?.let { model ->
            return SuccessResult(model.articles)
        }
        // A null result from prepareAppData becomes OtherFailure with an ErrorModel built with no
        // arguments. Unlike the network branches, no message or exception is attached.
        return ErrorResult(errorModel = OtherFailure(ErrorModel()))
    }

    /**
     * Same shape as getArticles, but it reads through loadAppState instead of prepareAppData. It
     * also runs on the caller's dispatcher and lets exceptions propagate.
     */
    override suspend fun getVideos(): Result2 {
        AppHelper.loadAppState(application)?.let { model ->
            return SuccessResult(model.videos)
        }
        // As in getArticles, a null model gives OtherFailure with an ErrorModel built with no
        // arguments.
        return ErrorResult(errorModel = OtherFailure(ErrorModel()))
    }

    /**
     * Same mapping as getTopicList, so a failure in this call is returned as ErrorResult and never
     * thrown.
     */
    override suspend fun getAudioNarration(params: Map<String, String>): Result2 = try {
        withContext(Dispatchers.IO) {
            apiClient.fetchAudioNarration(params)
        }.let { SuccessResult(it) }
    } catch (localException: Exception) {
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.a()?.b().toString(), errorMessage = localException.localizedMessage,errorCode = localException.a()?.a()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }
}
