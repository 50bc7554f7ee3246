package app.backup

import android.content.Context
import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Locale

/** One backup file, reached through its content [uri]. */
class BackupSource(val context: Context, val uri: Uri) {

    companion object {
        /** The form of the date a backup's entry records. */
        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    }
}
