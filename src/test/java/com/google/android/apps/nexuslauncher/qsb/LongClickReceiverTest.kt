/*
 * Sends an ordered broadcast to LongClickReceiver carrying a content URI for one app component,
 * then reads the result code and extras left for the final receiver. The broadcast starts with
 * RESULT_CANCELED and no extras, so with no launcher running those stay as they are. With a
 * LawnchairLauncher running over an installed test app, the receiver must set RESULT_OK and put a
 * ClipData under clip_data whose MIME type marks a launcher drag. The ResolvingLauncherApps shadow
 * lets the launcher resolve the installed activity.
 */
package com.google.android.apps.nexuslauncher.qsb

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.UserHandle
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.TestApps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLauncherApps

/** A long click on an app result: with the launcher running it becomes a drag (RESULT_OK and the clip); with none, nothing is set. */
@RunWith(RobolectricTestRunner::class)
class LongClickReceiverTest {

    @Test
    fun withNoLauncherTheBroadcastKeepsItsResult() {
        val (code, extras) = sendLongClick()
        assertEquals(Activity.RESULT_CANCELED, code)
        assertNull(extras)
    }

    @Test
    @Config(shadows = [ResolvingLauncherApps::class])
    fun withTheLauncherRunningTheBroadcastReturnsTheDragsClip() {
        val app = RuntimeEnvironment.getApplication()
        TestApps.install(app, "org.example")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val (code, extras) = sendLongClick()
        // The launcher is torn down before the asserts, so it is gone even when an assert then
        // fails.
        launcher.pause().stop().destroy()
        assertEquals(Activity.RESULT_OK, code)
        val clip = (extras as Bundle).getParcelable("clip_data", ClipData::class.java)!!
        assertTrue(clip.description.getMimeType(0).startsWith("com.android.launcher3.drag_and_drop/"))
    }

    /** Sends an app result's long click to the receiver; gives the result code and extras that the last receiver sees (Unit if it never ran). */
    private fun sendLongClick(): Pair<Int, Any?> {
        val app = RuntimeEnvironment.getApplication()
        app.registerReceiver(LongClickReceiver(), IntentFilter("test.LONG_CLICK").apply { addDataScheme("content") }, Context.RECEIVER_NOT_EXPORTED)
        var code = 0
        // Unit marks a final receiver that never ran; getResultExtras(false) gives null when no
        // extras were set, which is distinct from Unit.
        var extras: Any? = Unit
        val last = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                code = resultCode
                extras = getResultExtras(false)
            }
        }
        // Uri.encode escapes the slash and the '#', so the whole component string stays one path
        // segment instead of splitting the path or starting a fragment.
        val uri = Uri.parse("content://apps/" + Uri.encode("org.example/org.example.Main#0"))
        // setPackage keeps the broadcast inside the app so the not-exported receiver can get it;
        // last runs after every matching receiver and sees the final result.
        app.sendOrderedBroadcast(Intent("test.LONG_CLICK", uri).setPackage(app.packageName), null, last, null, Activity.RESULT_CANCELED, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        return code to extras
    }

    /** The device's LauncherApps resolves an installed launcher activity (Robolectric's answers null). */
    @Implements(LauncherApps::class)
    class ResolvingLauncherApps : ShadowLauncherApps() {
        @Implementation
        protected fun resolveActivity(intent: Intent, user: UserHandle): LauncherActivityInfo? =
            getActivityList(intent.component!!.packageName, user).firstOrNull { it.componentName == intent.component }
    }
}
