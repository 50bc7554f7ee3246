// Part of the stand-in for the location-tracker library (not served): one location request.
package tracker

import permission.PermissionProvider
import provider.LocationProvider

class LocationTracker {
    var listener: LocationListener? = null
    lateinit var provider: LocationProvider
    lateinit var permissionProvider: PermissionProvider
}
