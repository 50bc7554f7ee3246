package com.google.android.apps.nexuslauncher.qsb

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A long click on an app result with no launcher behind the receiver's reference starts no drag and sets no result. */
@RunWith(RobolectricTestRunner::class)
class LongClickReceiverTest {

    @Test
    fun withNoLauncherTheBroadcastKeepsItsResult() {
        val app = RuntimeEnvironment.getApplication()
        app.registerReceiver(LongClickReceiver(), IntentFilter("test.LONG_CLICK").apply { addDataScheme("content") }, Context.RECEIVER_NOT_EXPORTED)
        var code = 0
        var extras: Any? = Unit
        val last = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                code = resultCode
                extras = getResultExtras(false)
            }
        }
        val uri = Uri.parse("content://apps/" + Uri.encode("org.example/org.example.Main#0"))
        app.sendOrderedBroadcast(Intent("test.LONG_CLICK", uri).setPackage(app.packageName), null, last, null, Activity.RESULT_CANCELED, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_CANCELED, code)
        assertNull(extras)
    }
}
