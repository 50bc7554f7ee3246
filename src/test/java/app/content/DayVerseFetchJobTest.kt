/*
 * Gives DayVerseFetchJob a fake DayVerseApi whose fetch runs the supplied lambda, so each case
 * chooses the response or the exception. Success is read with getOrNull, and failure is cast to
 * ErrorResult to check its type.
 */
package app.content

import app.result.ErrorResult
import app.result.NetworkFailure
import app.result.OtherFailure
import app.result.TimeoutFailure
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pa.DayVerse
import retrofit2.Response

class DayVerseFetchJobTest {

    private fun api(answer: () -> Response<DayVerseResponse>) = object : DayVerseApi {
        override suspend fun fetch(version: String) = answer()
    }

    @Test
    fun verseOfTheDayComesBackWithMissingFieldsEmpty() = runBlocking {
        // One field is left unset in the response and arrives in DayVerse as an empty string, the
        // fifth argument.
        val reply = DayVerseResponse(title = "Light", bookId = "1", bookName = "Genesis", chapter = "1")
        val verse = DayVerseFetchJob(api { Response.success(reply) }, "kjv").fetch().getOrNull()
        assertEquals(DayVerse("Light", "1", "Genesis", "1", ""), verse)
    }

    @Test
    fun failuresAreTyped() = runBlocking {
        suspend fun failureOf(answer: () -> Response<DayVerseResponse>) =
            (DayVerseFetchJob(api(answer), "kjv").fetch() as ErrorResult<*>).errorVal
        // A timeout is an IOException too, yet keeps its own type.
        assertTrue(failureOf { throw SocketTimeoutException("slow") } is TimeoutFailure)
        // A plain IOException maps to NetworkFailure.
        assertTrue(failureOf { throw IOException("down") } is NetworkFailure)
        // An HTTP 500 throws nothing, yet it is still an error and maps to OtherFailure.
        assertTrue(failureOf { Response.error(500, "".toResponseBody()) } is OtherFailure)
    }
}
