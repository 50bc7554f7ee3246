/*
 * Builds the notification tap handler with the intent a notification would send, creates it, and
 * checks which activity it forwards to and that it finishes itself. Three tap kinds are covered: a
 * deep link opened on the launcher, a live alert opened in the in-app web page, and a
 * popular-search tap with no keyword.
 */
package ch.android.launcher.util.notification

import android.content.Intent
import com.welrovan.android.webview.WebViewActivity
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
        // Only create is run, because the handler does its forwarding on create, and the started
        // intent is read from the activity's shadow.
        val activity = Robolectric.buildActivity(PersistentNotificationClickHandlerActivity::class.java, tap).create().get()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
        assertEquals("Notification", opened.getStringExtra("source"))
        // The launcher is reached through an alias, so its class shows in targetActivity rather
        // than in the resolved activity's name.
        assertEquals("ch.android.launcher.LawnchairLauncher",
            context.packageManager.resolveActivity(opened, 0)!!.activityInfo.targetActivity)
        assertTrue(activity.isFinishing)
    }

    /** A live alert's tap opens its page on the in-app web page, which the alert's screen action names. */
    @Test
    fun liveAlertTapOpensItsPage() {
        val context = RuntimeEnvironment.getApplication()
        val tap = Intent(context, PersistentNotificationClickHandlerActivity::class.java)
            .setAction("action_live_alert_notif_click_7").putExtra("notification_uri", "http://localhost:8080/alert")
        val activity = Robolectric.buildActivity(PersistentNotificationClickHandlerActivity::class.java, tap).create().get()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, context.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        // Runs a full setup of the web page with the forwarded intent, so it loads the alert's
        // address into its WebView, which the shadow records.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
        val web = page.findViewById<android.webkit.WebView>(com.android.launcher3.R.id.web_view)
        assertEquals("http://localhost:8080/alert", shadowOf(web).lastLoadedUrl)
    }

    /** A popular-search tap without its keyword has nothing to search: no page opens. */
    @Test
    fun popularSearchTapWithoutKeywordOpensNoPage() {
        val context = RuntimeEnvironment.getApplication()
        val tap = Intent(context, PersistentNotificationClickHandlerActivity::class.java).setAction("popularSearchClicked")
        val activity = Robolectric.buildActivity(PersistentNotificationClickHandlerActivity::class.java, tap).create().get()
        // With no extras the tap starts nothing, but the handler still finishes.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
