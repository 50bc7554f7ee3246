// Part of the stand-in for the location-tracker library (not served): asks the user for the
// location permissions from the tracker's activity, with the screen's request code 100, whose
// result the activity handles.
package permission

import androidx.core.app.ActivityCompat
import appcontext.ContextHolder
import dialogs.SimpleMessageDialogProvider
import tracker.LocationTracker
import java.lang.ref.WeakReference

abstract class PermissionProvider(
    val permissions: Array<String>,
    val dialogProvider: SimpleMessageDialogProvider?,
) {
    var contextRef: WeakReference<ContextHolder> = WeakReference(null)
    var trackerRef: WeakReference<LocationTracker> = WeakReference(null)

    /** False when there is no activity to ask from. */
    fun requestPermission(): Boolean {
        val activity = contextRef.get()?.activityRef?.get() ?: return false
        ActivityCompat.requestPermissions(activity, permissions, 100)
        return true
    }
}
