package modules

import android.content.Context

/** Reads the versions of an optional code module: the one in a package, and the one bundled here. */
interface ModuleVersions {
    fun queryFlag(context: Context?, packageName: String?, detectPrivateFlag: Boolean): Int

    fun queryStatus(context: Context?, packageName: String?): Int
}
