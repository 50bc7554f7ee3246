package prefs2

import android.content.Context
import com.android.launcher3.R

/** Whether the screen uses the tablet layout (the is_tablet_layout resource). */
fun Context.isTabletLayout(): Boolean = resources.getBoolean(R.bool.is_tablet_layout)
