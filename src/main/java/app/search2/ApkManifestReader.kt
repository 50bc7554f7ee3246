/*
 * Reads an APK file's AndroidManifest.xml through reflection: construction turns the file path
 * into an asset manager object, and openManifest asks that object to parse the manifest entry.
 */
package app.search2

import android.content.res.XmlResourceParser
import java.lang.reflect.Method

class ApkManifestReader(filePath: String) {

    @JvmField
    val assetManager: Any

    init {
        // The receiver is null, so the resolved method must be static; its result is kept for
        // every later openManifest call.
        assetManager = (addAssetPathMethod.value as Method).invoke(null, filePath, false, true)
    }

    fun openManifest(): XmlResourceParser {
        return (openXmlMethod.value as Method).invoke(assetManager, "AndroidManifest.xml") as XmlResourceParser
    }

    // Lazily resolved reflective methods used to load an APK and read its manifest.
    companion object {
        @JvmField
        val assetPathMethod = androidx.datastore.preferences.protobuf.a.f(7)

        @JvmField
        val addAssetPathMethod = androidx.datastore.preferences.protobuf.a.f(8)

        @JvmField
        val openXmlMethod = androidx.datastore.preferences.protobuf.a.f(9)
    }
}
