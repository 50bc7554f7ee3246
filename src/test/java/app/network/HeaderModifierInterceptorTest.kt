/*
 * Puts HeaderModifierInterceptor in an OkHttp client ahead of a last interceptor that records the
 * request and returns an empty 200 response, so nothing is sent over the network. A GET through
 * the client must carry app_name, version, and an Authorization header made of "Bearer " and the
 * token.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeaderModifierInterceptorTest {

    @Test
    fun getRequestsCarryTheAppHeaders() {
        var sent: Request? = null
        val headers = HeaderModifierInterceptor(
            "3.11.0", WidgetCompanion.fromValue("teltavo"), ContextProvider(RuntimeEnvironment.getApplication()), "token"
        ) as Any as Interceptor
        // Application interceptors run in the order added. The second one sees the request after
        // the header interceptor has changed it, and it answers without calling proceed.
        val client = OkHttpClient.Builder().addInterceptor(headers).addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build()

        // close releases the response and its empty body.
        client.newCall(Request.Builder().url("http://localhost/wallpapers").build()).execute().close()

        assertEquals("GET", sent!!.method)
        assertEquals("teltavo", sent!!.header("app_name"))
        assertEquals("3.11.0", sent!!.header("version"))
        assertEquals("Bearer token", sent!!.header("Authorization"))
    }
}
