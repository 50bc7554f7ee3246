// Part of the stand-in for the location-tracker library (not served): the permissions a location
// needs.
package config

import android.Manifest

object LocationPermissions {
    val defaultPermissions: Array<String> =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
}
