package folders

import com.android.launcher3.WorkspaceItemInfo
import com.android.launcher3.util.ComponentKey
import java.util.concurrent.atomic.AtomicLong

/**
 * A folder of the app drawer that the user made: its title (which a set title override replaces),
 * its id, the apps in it, and the order its apps are shown in (by label).
 */
class CustomFolder(@JvmField val title: String, id: Long, apps: Set<ComponentKey>) {

    /** A setting of the folder that the user can change. */
    class Setting<T>(@JvmField var value: T)

    @JvmField
    val id = AtomicLong(id)

    @JvmField
    val titleOverride = Setting<String?>(null)

    @JvmField
    val apps = Setting<Set<ComponentKey>?>(apps)

    @JvmField
    val comparator: Comparator<WorkspaceItemInfo> = compareBy { it.title?.toString()?.lowercase() }
}
