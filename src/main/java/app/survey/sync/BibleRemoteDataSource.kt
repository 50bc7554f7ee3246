/*
 * Turns BibleApi calls into Result2 values, so callers check for SuccessResult or ErrorResult
 * instead of catching exceptions. Nine overrides of RemoteApiHolder each make one apiService call
 * on Dispatchers.IO, passing any params map on unchanged. Each wraps the returned model in
 * SuccessResult and turns any non-cancellation exception into a failure type inside ErrorResult.
 * The other two overrides, getArticles and getVideos, make no apiService call. They read a model
 * through AppHelper using the application and return an ErrorResult holding an empty ErrorModel
 * when that model is null. The class holds no mutable state of its own and needs no particular
 * call order.
 */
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
import com.welrovan.android.teltavo.data.models.ArticlesResponseModel
import com.welrovan.android.teltavo.data.models.AudioNarrationResponseModel
import com.welrovan.android.teltavo.data.models.BookResponseModel
import com.welrovan.android.teltavo.data.models.DevotionalResponseModel
import com.welrovan.android.teltavo.data.models.VerseCountResponseModel
import com.welrovan.android.teltavo.data.models.VerseResponseModel
import com.welrovan.android.teltavo.data.models.VersionsResponseModel
import com.welrovan.android.teltavo.data.models.VideosResponseModel
import com.squareup.moshi.JsonDataException as w_2
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException as t_2

/**
 * application is used only by getArticles and getVideos, which hand it to AppHelper. apiService is
 * public and backs the other nine overrides.
 */
class BibleRemoteDataSource(
    private val application: Application,
    val apiService: BibleApi
) : RemoteApiHolder {

    /**
     * Each network method follows the same pattern. The request runs inside
     * withContext(Dispatchers.IO), and anything it throws is rethrown into this coroutine and,
     * apart from cancellation, caught by the surrounding try. Callers therefore get a Result2
     * instead of an exception, while cancellation still propagates. The
     * same failure mapping is repeated in all nine network methods, so a change to one branch
     * needs the same change in each of them.
     */
    override suspend fun getTopicList(params: Map<String, Any>): Result2<List<BookResponseModel>> = try {
        // withContext runs the request on the IO pool. The call's result comes back to the
        // caller's dispatcher, and the SuccessResult wrapping happens there.
        withContext(Dispatchers.IO) {
            // The params map is forwarded as is and no key is checked here. A missing or
            // misspelled key only shows up as a server reply or parse failure, mapped by the when
            // below.
            apiService.getOldTestamentBooks(params)
        }.let { SuccessResult(it) }
    } catch (localException: CancellationException) {
        // CancellationException is an IllegalStateException, so the broader Exception clause would
        // swallow it. This clause must stay first for cancellation to reach the parent coroutine.
        throw localException
    } catch (localException: Exception) {
        // Branch order matters because SocketTimeoutException and UnknownHostException both extend
        // IOException. A read timeout becomes TimeoutFailure only because its branch is tested
        // before the IOException branch, which would otherwise turn it into NetworkFailure.
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.response()?.errorBody()?.string().toString(), errorMessage = localException.localizedMessage,errorCode = localException.response()?.code()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    /**
     * Takes no params and fetches through getVersions, with the same failure mapping as
     * getTopicList.
     */
    override suspend fun getSubjectList(): Result2<List<VersionsResponseModel>> = try {
        withContext(Dispatchers.IO) {
            apiService.getVersions()
        }.let { SuccessResult(it) }
    } catch (localException: CancellationException) {
        throw localException
    } catch (localException: Exception) {
        // In the HttpFailure branch, retrofit2.HttpException, imported as t_2, carries the
        // Response of a non-2xx reply. For a 404, errorCode is 404 and errorBody is the body text.
        // When response() is null, the nullable toString() stores the text "null" and errorCode
        // stays null. This branch sets no exception field, unlike the other branches.
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.response()?.errorBody()?.string().toString(), errorMessage = localException.localizedMessage,errorCode = localException.response()?.code()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    /**
     * Returns verse models fetched through getChapter.
     */
    override suspend fun getBookList(params: Map<String, Any>): Result2<List<VerseResponseModel>> = try {
        withContext(Dispatchers.IO) {
            // errorBody().string() reads the response body, which OkHttp allows only once. Code
            // that later wants the raw body must take it from errorBody in the ErrorModel.
            apiService.getChapter(params)
        }.let { SuccessResult(it) }
    } catch (localException: CancellationException) {
        throw localException
    } catch (localException: Exception) {
        // Moshi's JsonDataException, imported as w_2, is thrown when the JSON does not fit the
        // model, such as a missing non-null field. It maps to DataFailure. It is not an
        // IOException, so its place after that branch does not hide it.
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.response()?.errorBody()?.string().toString(), errorMessage = localException.localizedMessage,errorCode = localException.response()?.code()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    /**
     * Fetches through getDevotionalContent. It returns the same DevotionalResponseModel list type
     * as getDevotionalList, so callers cannot tell the two sources apart by type.
     */
    override suspend fun getChapterList(params: Map<String, Any>): Result2<List<DevotionalResponseModel>> = try {
        withContext(Dispatchers.IO) {
            apiService.getDevotionalContent(params)
        }.let { SuccessResult(it) }
    } catch (localException: CancellationException) {
        throw localException
    } catch (localException: Exception) {
        // Anything not matched above, such as a NullPointerException from the service, lands in
        // the else branch as OtherFailure, still holding the exception.
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.response()?.errorBody()?.string().toString(), errorMessage = localException.localizedMessage,errorCode = localException.response()?.code()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    /**
     * Fetches through getNewTestamentBooks. It shares BookResponseModel with getTopicList, whose
     * request goes to getOldTestamentBooks instead.
     */
    override suspend fun getVerseList(params: Map<String, Any>): Result2<List<BookResponseModel>> = try {
        withContext(Dispatchers.IO) {
            apiService.getNewTestamentBooks(params)
        }.let { SuccessResult(it) }
    } catch (localException: CancellationException) {
        throw localException
    } catch (localException: Exception) {
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.response()?.errorBody()?.string().toString(), errorMessage = localException.localizedMessage,errorCode = localException.response()?.code()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    /**
     * Returns verse models fetched through searchVerses. The query is whatever the params map
     * holds.
     */
    override suspend fun getCommentaryList(params: Map<String, Any>): Result2<List<VerseResponseModel>> = try {
        withContext(Dispatchers.IO) {
            apiService.searchVerses(params)
        }.let { SuccessResult(it) }
    } catch (localException: CancellationException) {
        throw localException
    } catch (localException: Exception) {
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.response()?.errorBody()?.string().toString(), errorMessage = localException.localizedMessage,errorCode = localException.response()?.code()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    /**
     * Unlike the list methods, this wraps a single VerseCountResponseModel in SuccessResult.
     */
    override suspend fun getVerseCount(params: Map<String, Any>): Result2<VerseCountResponseModel> = try {
        withContext(Dispatchers.IO) {
            apiService.getVerseCount(params)
        }.let { SuccessResult(it) }
    } catch (localException: CancellationException) {
        throw localException
    } catch (localException: Exception) {
        // localizedMessage can be null, for example for an exception created without a message, so
        // errorMessage may be null in any branch.
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.response()?.errorBody()?.string().toString(), errorMessage = localException.localizedMessage,errorCode = localException.response()?.code()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    /**
     * Takes no params and fetches through getDevotionalList.
     */
    override suspend fun getDevotionalList(): Result2<List<DevotionalResponseModel>> = try {
        withContext(Dispatchers.IO) {
            apiService.getDevotionalList()
        }.let { SuccessResult(it) }
    } catch (localException: CancellationException) {
        throw localException
    } catch (localException: Exception) {
        // The non-HTTP branches keep the original exception in ErrorModel, so its type and stack
        // trace stay available to callers.
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.response()?.errorBody()?.string().toString(), errorMessage = localException.localizedMessage,errorCode = localException.response()?.code()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }

    /**
     * Nothing here runs on Dispatchers.IO and nothing is caught. The AppHelper call runs on the
     * caller's dispatcher, and any exception it throws reaches the caller instead of becoming an
     * ErrorResult.
     */
    override suspend fun getArticles(): Result2<List<ArticlesResponseModel>> {
        // A non-null model returns early with its articles list, which may be empty. Only a null
        // model falls through.
        AppHelper.prepareAppData(application)?.let { model ->
            return SuccessResult(model.articles)
        }
        // The failure is built with a default ErrorModel, so callers get no message, code or
        // exception to tell why the data was missing.
        return ErrorResult(OtherFailure(ErrorModel()))
    }

    /**
     * Follows the same path as getArticles but goes through AppHelper.loadAppState rather than
     * prepareAppData.
     */
    override suspend fun getVideos(): Result2<List<VideosResponseModel>> {
        // A non-null model returns its videos list at once, and a null model falls through to the
        // error below.
        AppHelper.loadAppState(application)?.let { model ->
            return SuccessResult(model.videos)
        }
        // As in getArticles, a null model gives OtherFailure with an empty ErrorModel.
        return ErrorResult(OtherFailure(ErrorModel()))
    }

    /**
     * Same mapping as getTopicList, so a failure in this call is returned as ErrorResult and only
     * cancellation is thrown.
     */
    override suspend fun getAudioNarration(params: Map<String, Any>): Result2<AudioNarrationResponseModel> = try {
        // Unlike the two AppHelper methods, this one returns to the IO-dispatched pattern of the
        // other network calls.
        withContext(Dispatchers.IO) {
            // Returns a single AudioNarrationResponseModel built from the params map, not a list.
            apiService.getAudioNarration(params)
        }.let { SuccessResult(it) }
    } catch (localException: CancellationException) {
        // Rethrowing here keeps a cancelled narration request from being reported as OtherFailure
        // through the Exception clause.
        throw localException
    } catch (localException: Exception) {
        // Same branch order as the other eight network methods. A change to the mapping here has
        // to be made in those eight as well.
        when (localException) {
            is t_2 -> HttpFailure(ErrorModel(errorBody = localException.response()?.errorBody()?.string().toString(), errorMessage = localException.localizedMessage,errorCode = localException.response()?.code()))
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            is w_2 -> DataFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
            else -> OtherFailure(ErrorModel(errorMessage = localException.localizedMessage, exception = localException))
        }.let { ErrorResult(it) }
    }
}
