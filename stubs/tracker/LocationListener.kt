// Part of the stand-in for the location-tracker library (not served): what a tracker tells.
package tracker

import android.location.Location

interface LocationListener {
    fun onLocationChanged(location: Location)

    /** No location came (2: no provider gave one in time). */
    fun onLocationFailed(type: Int)

    fun onPermissionDenied()
}
