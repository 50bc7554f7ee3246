// Part of the stand-in for the location-tracker library (not served): how Play services is asked.
// The stand-in reads ignoreLastKnownLocation and waitPeriod.
package config

import com.google.android.gms.location.LocationRequest

class PlayServicesSettings {
    var locationRequest: LocationRequest? = null
    var askForSettingsApi = true
    var askForPlayServices = false
    var fallbackToDefault = true
    var failOnSettingsApiSuspended = false
    var ignoreLastKnownLocation = false
    var waitPeriod = 20000L
}
