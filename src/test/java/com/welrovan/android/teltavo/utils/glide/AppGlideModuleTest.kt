/*
 * Resets Glide, reaches the engine's disk cache provider by reflection, and forces the cache open
 * with one lookup. It then checks that the cache's journal sits directly in cacheDir and that no
 * default image_manager_disk_cache folder was made.
 */
package com.welrovan.android.teltavo.utils.glide

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AppGlideModuleTest {
    @Test
    fun glideKeepsItsDiskCacheInTheAppCacheFolder() {
        val context = RuntimeEnvironment.getApplication()
        // Drops any Glide instance left over, so get builds one anew with the app's module.
        Glide.tearDown()
        // Glide's engine opens its disk cache on first use; the app's module chose where.
        val engine = ReflectionHelpers.getField<Any>(Glide.get(context), "engine")
        val provider = ReflectionHelpers.getField<Any>(engine, "diskCacheProvider")
        ReflectionHelpers.callInstanceMethod<DiskCache>(provider, "getDiskCache").get(ObjectKey("verse"))

        assertTrue(File(context.cacheDir, "journal").exists())
        assertFalse(File(context.cacheDir, "image_manager_disk_cache").exists())
    }
}
