package launcher

import analytics2.AnalyticsEvent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import scope.AdScope
import kotlin.coroutines.CoroutineContext

/** Small helpers shared by several parts: scopes for background work and analytics events. */
object AnalyticsEvents {
    @JvmStatic
    fun contextOf(context: CoroutineContext): CoroutineContext = context

    @JvmStatic
    fun newJob(): Job = SupervisorJob()

    @JvmStatic
    fun createScope(context: CoroutineContext, job: Job): AdScope = AdScope(context + job)

    @JvmStatic
    fun createEvent(name: String): AnalyticsEvent = AnalyticsEvent(name, null)

    /** LiveData.observe for the fragment's view lifecycle, handing each value to the function. */
    @JvmStatic
    fun observe(fragment: Fragment, data: LiveData<*>, observer: (Any?) -> Any?) =
        data.observe(fragment.viewLifecycleOwner) { observer(it) }

    /** The bitmap inside a transparent margin of the given sizes (a sidebar shortcut's icon with its padding). */
    @JvmStatic
    fun toBitmap(left: Int, top: Int, right: Int, bottom: Int, bitmap: Bitmap): Bitmap {
        val padded = Bitmap.createBitmap(bitmap.width + left + right, bitmap.height + top + bottom, Bitmap.Config.ARGB_8888)
        Canvas(padded).drawBitmap(bitmap, left.toFloat(), top.toFloat(), null)
        return padded
    }
}
