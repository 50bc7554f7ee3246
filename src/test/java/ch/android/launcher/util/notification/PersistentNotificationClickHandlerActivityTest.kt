package ch.android.launcher.util.notification

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersistentNotificationClickHandlerActivityTest {

    @Test
    fun bibleNotificationTapOpensItsDeepLinkOnTheHomeScreen() {
        val context = RuntimeEnvironment.getApplication()
        val link = "media://minus_one?feature_type=teltavo&tab=home"
        // The content intent of the verse and devotional notifications.
        val tap = Intent(context, PersistentNotificationClickHandlerActivity::class.java)
            .setAction("deeplink_action").putExtra("deeplink_extra", link)
        val activity = Robolectric.buildActivity(PersistentNotificationClickHandlerActivity::class.java, tap).create().get()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
        assertEquals("Notification", opened.getStringExtra("source"))
        assertEquals("ch.android.launcher.LawnchairLauncher",
            context.packageManager.resolveActivity(opened, 0)!!.activityInfo.targetActivity)
        assertTrue(activity.isFinishing)
    }
}
