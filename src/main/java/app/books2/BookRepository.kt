/*
 * Fetches the book list from a remote service and falls back to local data when the request fails.
 * createApiService builds a fresh HTTP client, Retrofit instance and Moshi parser on every call,
 * and both suspend functions start with it. Each function runs the request on the IO dispatcher
 * and turns any exception other than cancellation into an ErrorResult of a specific failure kind.
 * It then only checks success or not, so the failure kind is not used further here.
 */
package app.books2

import com.squareup.moshi.JsonDataException as w_2
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrovan.android.teltavo.R
import android.content.Context
import bible.api.BibleApi
import com.welrovan.android.teltavo.data.models.BookResponseModel
import app.ui.style.AppHelper
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.result.DataFailure
import app.result.ErrorModel
import app.result.ErrorResult
import app.result.HttpFailure
import app.result.NetworkFailure
import app.result.OtherFailure
import app.result.SuccessResult
import app.result.TimeoutFailure
import app.result.UnknownHostFailure
import retrofit2.HttpException as t_2

object BookRepository {
    /**
     * Builds a new client on every call and caches no instance, so each lookup pays for setting up
     * the client and parser again.
     */
    @JvmStatic
    fun createApiService(context: Context): BibleApi {
        val clientBuilder = OkHttpClient.Builder()
        // Every request made through the returned service passes through ApiInterceptor.
        clientBuilder.addInterceptor(ApiInterceptor())
        val client = clientBuilder.build()

        val retrofit = Retrofit.Builder()
        // The server's address is a setting, bible_api_base_url, not fixed here.
        retrofit.baseUrl(context.getString(R.string.bible_api_base_url))
        retrofit.client(client)

        val parserBuilder = Moshi.Builder()
        // Lets Moshi build adapters for Kotlin classes by reflection, so the response models need
        // no generated adapters.
        parserBuilder.add(KotlinJsonAdapterFactory())
        val parser = parserBuilder.build()
        retrofit.addConverterFactory(MoshiConverterFactory.create(parser))

        return retrofit.build().create(BibleApi::class.java)!!
    }

    /**
     * Returns the name of the book whose bookIndex equals code. After a successful request, no
     * match gives null. After a failed request, no match or missing local data gives an empty
     * string.
     */
    suspend fun getBookName(context: Context, code: Int): String? {
        val apiService = createApiService(context)
        val allBookResponse = try {
            // Moves the blocking network call off the caller's dispatcher.
            val books = withContext(Dispatchers.IO) {
                apiService.getBooks(emptyMap())
            }
            SuccessResult(books)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Order matters here: timeout and unknown host are subclasses of IOException, so they
            // must be tested before it to keep their own failure kinds.
            when (e) {
                is t_2 -> {
                    // response() can be null. In that case errorCode is null and the body text
                    // becomes the string "null".
                    val response = e.response()
                    ErrorResult(
                        HttpFailure(
                            ErrorModel(
                                errorBody = response?.errorBody()?.string().toString(),
                                errorMessage = e.localizedMessage,
                                errorCode = response?.code()
                            )
                        )
                    )
                }
                is SocketTimeoutException -> ErrorResult(TimeoutFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
                is UnknownHostException -> ErrorResult(UnknownHostFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
                is IOException -> ErrorResult(NetworkFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
                is w_2 -> ErrorResult(DataFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
                else -> ErrorResult(OtherFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
            }
        }

        if (allBookResponse is SuccessResult) {
            // For example, code 3 picks the first item whose bookIndex is 3, and any later
            // duplicates are ignored.
            val filteredBook = allBookResponse.successVal.firstOrNull { item -> item.bookIndex == code }
            return filteredBook?.bookName
        }
        else {
            // Request failed: fall back to the locally available book data
            val data = AppHelper.prepareContextData(context)
            return data?.books?.firstOrNull{ it.bookIndex == code }?.bookName ?: ""
        }
    }

    /**
     * Returns the full remote list, or whatever AppHelper.loadContextData gives when the request
     * fails.
     */
    suspend fun getBooks(context: Context): List<BookResponseModel>? {
        val apiService = createApiService(context)
        val allBookResponse = try {
            val books = withContext(Dispatchers.IO) {
                apiService.getBooks(emptyMap())
            }
            SuccessResult(books)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            when (e) {
                is t_2 -> {
                    val response = e.response()
                    ErrorResult(
                        HttpFailure(
                            ErrorModel(
                                errorBody = response?.errorBody()?.string().toString(),
                                errorMessage = e.localizedMessage,
                                errorCode = response?.code()
                            )
                        )
                    )
                }
                is SocketTimeoutException -> ErrorResult(TimeoutFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
                is UnknownHostException -> ErrorResult(UnknownHostFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
                is IOException -> ErrorResult(NetworkFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
                is w_2 -> ErrorResult(DataFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
                else -> ErrorResult(OtherFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e)))
            }
        }

        if (allBookResponse is SuccessResult) {
            return allBookResponse.successVal
        }
        else {
            return AppHelper.loadContextData(context)
        }
    }
}
