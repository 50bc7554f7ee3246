// Part of the stand-in for the location-tracker library (not served): the permission provider a
// tracker asks; the number is the library's default-argument mask.
package settings

import builders.PermissionSettingsBuilder

class PermissionSettings(builder: PermissionSettingsBuilder, defaults: Int = 0) {
    val permissionProvider: Any? = builder.permissionProvider
}
