/*
 * Rebuilds each outgoing OkHttp request with app and device headers before passing it on down the
 * chain. The brand falls back to the manufacturer, and the network label comes from the active
 * network's transport. The bearer header is built from the token given to the constructor. The
 * rebuilt request keeps the original method and body.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.util.Log
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Interceptor

/**
 * Interceptor that adds headers to each request.
 */
class HeaderModifierInterceptor(

    private val appVersion: String,
    private val tokenProvider: WidgetType?,
    private val networkContext : AppDragListener?,
    private val authToken: String

) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var brand = Build.BRAND
        // TextUtils.isEmpty is true for both null and an empty string, so either case falls back
        // to the manufacturer.
        if (TextUtils.isEmpty(brand)) {
            brand = Build.MANUFACTURER
        }

        // With no context holder there is no lookup and the network header is sent empty. With
        // one, the label stays "unknown" when there is no active network or it reports no
        // capabilities.
        val network = if (networkContext != null) {
            val connectivityManager = (networkContext as ContextProvider).context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            var networkType = "unknown"
            if (activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null) {
                    // Transports are checked in this order, so a network that reports both Wi-Fi
                    // and cellular is labelled "wifi".
                    networkType = if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        "wifi"
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        "cellular"
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        "ethernet"
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        "bluetooth"
                    } else {
                        "unknown"
                    }
                }
            }
            networkType
        } else {
            "";
        }

        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        // header() replaces any earlier value of the same name rather than adding a second one. A
        // null provider, or a null value from it, gives an empty app_name.
        builder.header("app_name", tokenProvider?.getValue() ?: "")
        builder.header("version", appVersion)
        builder.header("os_ver", Build.VERSION.RELEASE)
        builder.header("brand", brand)
        builder.header("network", network)
        builder.header("user_agent", USER_AGENT)

        builder.header("Authorization" , "Bearer "+ authToken)

        // The original method and body (none for a GET) are set again on the rebuilt request.
        builder.method(
            originalRequest.method as String,
            originalRequest.body as RequestBody?
        )
        val request = builder.build()

        Log.d("HeaderModifierInterceptor", "request: $request")

        return chain.proceed(request)
    }

    companion object {
        @JvmField
        val USER_AGENT = System.getProperty("http.agent") ?: ""
    }
}
