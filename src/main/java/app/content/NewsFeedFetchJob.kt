/*
 * Loads one page of news feed entries through NewsApi and returns the outcome as a Result2. The
 * NewsRequest payload chooses the page number and which endpoint is called. Page size and section
 * are fixed, and the language comes from the device locale. The request runs on the IO dispatcher.
 * A successful response with a body yields its newsFeeds list, any other response yields an
 * OtherFailure, and thrown exceptions are mapped by type to failure results.
 */
package app.content

import com.squareup.moshi.JsonDataException
import app.content.NewsApi
import pa.NewsRequest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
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
import com.welrovan.android.search.data.model.NewsFeed
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import java.util.Locale
import retrofit2.HttpException

/**
 * Each instance is bound to one NewsRequest, so fetching a different page needs a new instance
 * with a different payload.
 */
class NewsFeedFetchJob(
    private val newsApi: NewsApi,
    private val payload: NewsRequest
) {

    suspend fun fetch(): Result2<List<NewsFeed>> {

        return try {

            val apiResponse = withContext(Dispatchers.IO) {
                // Query parameters for the news endpoint
                val map = HashMap<String, String>()
                // The page size is fixed at 10, while pageno comes from the payload; for example,
                // pageNumber 3 sends pageno=3.
                map["limit"] = "10"
                map["pageno"] = payload.pageNumber.toString()
                map["sec"] = "topnews"
                // Language is the default locale's language code, lowercased with Locale.ROOT so
                // the result does not depend on locale-specific case rules; an English device
                // sends lang=en.
                map["lang"] = Locale.getDefault().language.lowercase(Locale.ROOT)
                // A refresh request goes to foxNews and any other request goes to categoryNews,
                // and both get the same query map.
                val endpoint = if (payload.refresh) "foxNews" else "categoryNews"
                newsApi.fetch(
                    endpoint,
                    map
                )
            }

            val newsFeedResponse = apiResponse.body()

            if (apiResponse.isSuccessful && newsFeedResponse != null) {
                // The list is returned as the server sent it, so an empty list is still a
                // SuccessResult.
                val feed: List<NewsFeed> = newsFeedResponse.newsFeeds

                SuccessResult(feed)
            } else {
                ErrorResult(OtherFailure(ErrorModel(errorMessage = "Api is not success...")))
            }
        } catch (exp: Exception) {

            when (exp) {

                is HttpException -> ErrorResult(
                    HttpFailure(
                        ErrorModel(
                            errorCode = exp.response()?.code(),
                            errorBody = exp.response()?.errorBody()?.string(),
                            errorMessage = exp.localizedMessage,
                        )
                    )
                )

                is SocketTimeoutException -> ErrorResult(
                    TimeoutFailure(
                        ErrorModel(
                            errorMessage = exp.localizedMessage,
                            exception = exp
                        )
                    )
                )

                is UnknownHostException -> ErrorResult(
                    UnknownHostFailure(
                        ErrorModel(
                            errorMessage = exp.localizedMessage,
                            exception = exp
                        )
                    )
                )

                is IOException -> ErrorResult(
                    NetworkFailure(
                        ErrorModel(
                            errorMessage = exp.localizedMessage,
                            exception = exp
                        )
                    )
                )

                is JsonDataException -> ErrorResult(
                    DataFailure(
                        ErrorModel(
                            errorMessage = exp.localizedMessage,
                            exception = exp
                        )
                    )
                )

                else -> ErrorResult(
                    OtherFailure(
                        ErrorModel(
                            errorMessage = exp.localizedMessage,
                            exception = exp
                        )
                    )
                )

            }

        }
    }
}
