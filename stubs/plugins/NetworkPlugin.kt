// Stands in for the HTTP traffic inspector interceptor of debug builds (no such tool here): it
// passes every request on unchanged.
package plugins

import okhttp3.Interceptor

class NetworkPlugin : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        return chain.proceed(chain.request())
    }
}
