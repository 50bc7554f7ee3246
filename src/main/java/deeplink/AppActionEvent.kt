package deeplink

import android.net.Uri

/**
 * A deep link into the Bible page, e.g. media://minus_one?feature_type=teltavo&tab=read&bookId=1;
 * its query names the tab and the place to open.
 */
data class AppActionEvent(val uri: Uri?)
