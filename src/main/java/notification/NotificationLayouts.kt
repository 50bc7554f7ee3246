package notification

import abtest.RemoteConfigs
import android.content.Context
import android.widget.RemoteViews
import com.android.launcher3.R

/**
 * The layouts of the re-engagement notification. Which big and small variants show is set by
 * remote config and read once per process, on the first post.
 */
object NotificationLayouts {
    /** On: the big view is one of the two logo layouts; off: the plain one. */
    @JvmField
    val layoutFlag: Lazy<Boolean> = lazy { RemoteConfigs.getBoolean("re_engagement_notification_layout") }

    /** On: the alternative big and small layouts. */
    @JvmField
    val altFlag: Lazy<Boolean> = lazy { RemoteConfigs.getBoolean("re_engagement_notification_alt_layout") }

    /** The given layout with its message naming the app. */
    @JvmStatic
    fun createRemoteViews(context: Context, layoutId: Int, appName: String): RemoteViews =
        RemoteViews(context.packageName, layoutId).apply {
            setTextViewText(R.id.tv_app_name, String.format(context.getString(R.string.re_engagement_alarm_message), appName))
        }
}
