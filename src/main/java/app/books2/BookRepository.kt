package app.books2

import Ca.Q_2
import Ca.f_2
import Ca.w_2
import android.content.Context
import bible.api.BibleApi
import ce.G_2
import ce.H_2
import com.welrovan.android.teltavo.data.models.BookResponseModel
import g7.o_2
import app.ui.style.AppHelper
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiInterceptor
import O7.u_2
import app.result.DataFailure
import app.result.ErrorModel
import app.result.ErrorResult
import app.result.HttpFailure
import app.result.NetworkFailure
import app.result.OtherFailure
import app.result.SuccessResult
import app.result.TimeoutFailure
import app.result.UnknownHostFailure
import we.t_2
import ye.a

object BookRepository {
    /**
     * Builds a new service on every call, so each lookup below creates its own client and parser
     * rather than sharing one.
     */
    @JvmStatic
    fun createApiService(): BibleApi {
        val clientBuilder = G_2()
        clientBuilder.a(ApiInterceptor())
        val client = H_2(clientBuilder)

        val retrofit = u_2(2)
        retrofit.b("https://books.example/apps/v3/")
        retrofit.b = client

        val parserBuilder = o_2()
        parserBuilder.a(f_2(6))
        val parser = Q_2(parserBuilder)
        (retrofit.d as MutableList<Any?>).add(a(parser))

        return retrofit.c().b(BibleApi::class.java)!!
    }

    /**
     * Returns the name of the book whose bookIndex equals code, trying the network first and local
     * data second.
     */
    suspend fun getBookName(context: Context, code: Int): String? {
        val apiService = createApiService()
        val allBookResponse = try {
            // The request runs on the IO dispatcher so the suspending caller's thread is not
            // blocked.
            val books = withContext(Dispatchers.IO) {
                apiService.getBooks()
            }
            SuccessResult(books)
        } catch (e: Exception) {
            // The timeout and unknown-host branches must stay ahead of the IOException branch,
            // since both are IOException subclasses and would otherwise land there.
            when (e) {
                is t_2 -> {
                    // With no response, errorBody becomes the string "null" and code stays null.
                    val response = e.a
                    ErrorResult(
                        HttpFailure(
                            ErrorModel(
                                errorBody = response?.c.toString(),
                                message = e.localizedMessage,
                                code = response?.let { it.a.d }
                            )
                        )
                    )
                }
                is SocketTimeoutException -> ErrorResult(TimeoutFailure(ErrorModel(message = e.localizedMessage, throwable = e)))
                is UnknownHostException -> ErrorResult(UnknownHostFailure(ErrorModel(message = e.localizedMessage, throwable = e)))
                is IOException -> ErrorResult(NetworkFailure(ErrorModel(message = e.localizedMessage, throwable = e)))
                is w_2 -> ErrorResult(DataFailure(ErrorModel(message = e.localizedMessage, throwable = e)))
                else -> ErrorResult(OtherFailure(ErrorModel(message = e.localizedMessage, throwable = e)))
            }
        }

        // Every caught exception, whatever failure kind it maps to, ends in the local fallback.
        if (allBookResponse is SuccessResult) {
            // A successful response without a matching bookIndex yields null, while the fallback
            // yields an empty string.
            val filteredBook = allBookResponse.successVal.firstOrNull { item -> item.bookIndex == code }
            return filteredBook?.bookName
        }
        else {
            // Request failed: fall back to the locally available book data
            val data = AppHelper.prepareContextData(context)
            return data?.books?.firstOrNull{ it.bookIndex == code }?.bookName ?: ""
        }
    }

    suspend fun getBooks(context: Context): List<BookResponseModel>? {
        val apiService = createApiService()
        val allBookResponse = try {
            val books = withContext(Dispatchers.IO) {
                apiService.getBooks()
            }
            SuccessResult(books)
        } catch (e: Exception) {
            when (e) {
                is t_2 -> {
                    val response = e.a
                    ErrorResult(
                        HttpFailure(
                            ErrorModel(
                                errorBody = response?.c.toString(),
                                message = e.localizedMessage,
                                code = response?.let { it.a.d }
                            )
                        )
                    )
                }
                is SocketTimeoutException -> ErrorResult(TimeoutFailure(ErrorModel(message = e.localizedMessage, throwable = e)))
                is UnknownHostException -> ErrorResult(UnknownHostFailure(ErrorModel(message = e.localizedMessage, throwable = e)))
                is IOException -> ErrorResult(NetworkFailure(ErrorModel(message = e.localizedMessage, throwable = e)))
                is w_2 -> ErrorResult(DataFailure(ErrorModel(message = e.localizedMessage, throwable = e)))
                else -> ErrorResult(OtherFailure(ErrorModel(message = e.localizedMessage, throwable = e)))
            }
        }

        if (allBookResponse is SuccessResult) {
            return allBookResponse.successVal
        }
        else {
            // On failure the caller gets whatever the local data holds, which may be null.
            return AppHelper.loadContextData(context)
        }
    }
}
