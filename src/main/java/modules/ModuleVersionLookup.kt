package modules

import android.content.Context
import android.content.pm.PackageManager

/**
 * Module versions. The local one is the MODULE_VERSION of the module's descriptor class bundled
 * with the app; the remote one is the version code of the package that provides the module, 0 when
 * it is not installed.
 */
object ModuleVersionLookup {
    @JvmStatic
    fun getLocalVersion(context: Context?, packageName: String?): Int = try {
        val descriptor = Class.forName("com.google.android.gms.dynamite.descriptors.$packageName.ModuleDescriptor")
        descriptor.getDeclaredField("MODULE_VERSION").getInt(null)
    } catch (e: ReflectiveOperationException) {
        0
    }

    @JvmStatic
    fun getRemoteVersion(context: Context?, packageName: String?, detectPrivateFlag: Boolean): Int {
        if (context == null || packageName == null) return 0
        return try {
            val flags = if (detectPrivateFlag) PackageManager.MATCH_DISABLED_COMPONENTS else 0
            context.packageManager.getPackageInfo(packageName, flags).longVersionCode.toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }
}
