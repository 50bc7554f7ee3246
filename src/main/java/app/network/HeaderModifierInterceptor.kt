package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.util.Log
import ce.N_2
import ce.P_2
import ce.B_2

/**
 * Interceptor that adds headers to each request.
 */
class HeaderModifierInterceptor(

    private val appVersion: String,
    private val tokenProvider: WidgetType?,
    private val networkContext : AppDragListener?,
    private val authToken: String

) : B_2 {

    override fun a(chain: he.f_2): P_2 {
        var brand = Build.BRAND
        // Some devices report an empty BRAND, so MANUFACTURER is used instead.
        if (TextUtils.isEmpty(brand)) {
            brand = Build.MANUFACTURER
        }

        // With no networkContext the header is an empty string, not "unknown".
        val network = if (networkContext != null) {
            val connectivityManager = (networkContext as ContextProvider).context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            var networkType = "unknown"
            if (activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null) {
                    // Transports are checked in this order, so a network that has both Wi-Fi and
                    // cellular reports "wifi".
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

        val originalRequest = chain.e
        val builder = originalRequest.f()
        // Sent as an empty string when there is no tokenProvider or it returns null.
        builder.d("app_name", tokenProvider?.getValue() ?: "")
        builder.d("version", appVersion)
        builder.d("os_ver", Build.VERSION.RELEASE)
        builder.d("brand", brand)
        builder.d("network", network)
        builder.d("user_agent", USER_AGENT)

        builder.d("Authorization" , "Bearer "+ authToken)

        // The original method and body (none for a GET) are set again on the rebuilt request.
        builder.e(
            originalRequest.c as String,
            originalRequest.e_2 as N_2?
        )
        val request = builder.b()

        Log.d("HeaderModifierInterceptor", "request: $request")

        return chain.b(request)
    }

    companion object {
        /**
         * Read once when the class loads, and empty if the http.agent property is not set.
         */
        @JvmField
        val USER_AGENT = System.getProperty("http.agent") ?: ""
    }
}
