package app.ui.style

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ch.android.launcher.LawnchairApp
import com.welrovan.android.teltavo.R

/** The Bible's share sheets: a verse, a note or a devotional as text, or a verse card image with its caption. */
object ShareHelper {
    /** The name the shared text signs with (the app's name). */
    @JvmField
    val appName: Lazy<String> = lazy { LawnchairApp.instance.getString(R.string.app_name) }

    @JvmStatic
    fun shareText(activity: Activity, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, null))
    }

    @JvmStatic
    fun shareImage(activity: Activity, uri: Uri, caption: String) {
        val send = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, caption)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
