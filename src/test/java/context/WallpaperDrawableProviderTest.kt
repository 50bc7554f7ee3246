package context

import android.Manifest
import android.content.Intent
import android.os.Looper
import ch.android.launcher.wallpaper.WallpaperBackgroundImageView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The wallpaper preview view reads the wallpaper through the provider, which listens for
 * WALLPAPER_CHANGED while it caches; the broadcast drops the cache. With no wallpaper readable the
 * theme's window background is drawn.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperDrawableProviderTest {
    @Test
    fun cachesUntilTheWallpaperChanges() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        WallpaperBackgroundImageView(app, null)
        val provider = WallpaperDrawableProvider.INSTANCE.getInstance(app) as WallpaperDrawableProvider
        assertNotNull(provider.cachedThumbnail)
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === provider })
        assertNotNull(provider.loadDrawable())
        app.sendBroadcast(Intent(Intent.ACTION_WALLPAPER_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(provider.cachedThumbnail)
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === provider })
    }
}
