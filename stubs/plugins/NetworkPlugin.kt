// Stands in for the HTTP traffic inspector interceptor of debug builds (no such tool here): it
// passes every request on unchanged.
package plugins

import okhttp3.Interceptor

class NetworkPlugin : ce.B_2 {
    override fun a(chain: he.f_2): ce.P_2 {
        val c = chain as Any as Interceptor.Chain
        return c.proceed(c.request()) as Any as ce.P_2
    }
}
