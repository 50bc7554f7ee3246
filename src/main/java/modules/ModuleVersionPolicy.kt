package modules

import android.content.Context

/** Decides which copy of a module to load from the versions ModuleVersions reports. */
interface ModuleVersionPolicy {
    fun resolveCheck(context: Context, packageName: String, con: ModuleVersions): ModuleSelection
}
