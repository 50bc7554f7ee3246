// Part of the stand-in for the location-tracker library (not served): its log.
package locationlog

import android.util.Log

object LocationLogger {
    fun info(message: String) { Log.i("LocationTracker", message) }

    fun error(message: String) { Log.e("LocationTracker", message) }
}
