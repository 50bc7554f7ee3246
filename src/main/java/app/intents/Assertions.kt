package app.intents

import android.content.Context
import android.content.Intent
import app.ui.model.DevotionalModel
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity

/** The intent that opens a devotional in its reader, as the devotional tab opens it. */
object Assertions {
    @JvmStatic
    fun newIntent(context: Context, devotional: DevotionalModel): Intent =
        Intent(context, DevotionalReaderActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("devotional_reader_data", devotional)
}
