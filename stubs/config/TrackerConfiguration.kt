// Part of the stand-in for the location-tracker library (not served): one tracker's settings.
package config

import settings.PermissionSettings

class TrackerConfiguration {
    var keepTracking = false
    lateinit var permissionSettings: PermissionSettings
    var playServicesSettings = PlayServicesSettings()
    lateinit var providerSettings: ProviderSettings
}
