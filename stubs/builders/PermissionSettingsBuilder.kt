// Part of the stand-in for the location-tracker library (not served): builds the permission
// settings; the number is the library's default-argument mask.
package builders

import config.LocationPermissions
import dialogs.SimpleMessageDialogProvider
import permission.PermissionProvider

class PermissionSettingsBuilder(defaults: Int = 0) {
    var permissionProvider: PermissionProvider? = null
    var dialogProvider: SimpleMessageDialogProvider? = null
    var rationaleMessage: String? = null
    var requiredPermissions: Array<String> = LocationPermissions.defaultPermissions
}
