// Part of the stand-in for the location-tracker library (not served).
package permission

import dialogs.SimpleMessageDialogProvider

class FallbackPermissionProvider(permissions: Array<String>, dialogProvider: SimpleMessageDialogProvider?) :
    PermissionProvider(permissions, dialogProvider)
