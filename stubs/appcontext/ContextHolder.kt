// Part of the stand-in for the location-tracker library the weather screen is built on (not
// served): the application and, weakly, the activity or fragment a tracker works for.
package appcontext

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class ContextHolder {
    var context: Application? = null
    var activityRef: WeakReference<Activity?> = WeakReference(null)
    var fragmentRef: WeakReference<Fragment?> = WeakReference(null)
}
