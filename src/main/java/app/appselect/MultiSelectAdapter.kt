package app.appselect

import android.content.Context
import android.content.res.ColorStateList
import colorscheme.ColorEventBus
import com.android.launcher3.AppFilter
import com.android.launcher3.util.ComponentKey
import kotlin.jvm.internal.MutablePropertyReference0

/**
 * An app list whose rows are checked in and out of a selection: pendingKeys is the stored
 * selection (component key strings), read when the list loads and written after each tap.
 */
class MultiSelectAdapter(
    context: Context,
    filter: AppFilter?,
    @JvmField val pendingKeys: MutablePropertyReference0,
    @JvmField val listener: SelectionListener? = null,
) : BaseAppAdapter(context, filter) {
    @JvmField
    val selected = HashSet<ComponentKey>()

    @JvmField
    val keyContext: Context = context

    /** Rows listed after the installed apps; none here. */
    @JvmField
    val extras: List<AppEntry> = emptyList()

    @JvmField
    val tintList: ColorStateList = ColorStateList.valueOf(ColorEventBus.getInstance(context).accentColor)

    fun persistSelection(keys: Set<ComponentKey>) {
        pendingKeys.set(keys.mapTo(HashSet()) { it.toString() })
    }
}
