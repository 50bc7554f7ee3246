package app.hotwords.viewmodel

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di2.AdManagerHelper
import app.wallpaper.WpListCategories
import app.wallpaper.WpParentCategories
import com.sun.net.httpserver.HttpServer
import flags.NetworkFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The wallpaper screens' view model, as their component makes it, loads the catalogue from the
 * wallpaper server (one on this machine) and groups it by category, in rows of two.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperViewModelTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = listOf("Nature" to "lake", "City" to "bridge", "Nature" to "hill", "Sea" to "bay").joinToString(",", "[", "]") {
                """{"category":"${it.first}","pictureName":"${it.second}","imageThumb":"t/${it.second}","imageLink":"i/${it.second}"}"""
            }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() {
        NetworkFlags.baseUrlOverride = null
        server.stop(0)
    }

    @Test
    fun loadsTheCategoriesInRowsOfTwo() {
        NetworkFlags.baseUrlOverride = "http://localhost:${server.address.port}/wp/"
        app.ads.appId = "app"
        app.ads.bannerAdUnitId = "banner"
        app.ads.interstitialAdUnitId = "interstitial"
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = screen.setup().get()
        val factory = AdManagerHelper.getInstance(activity, true)!!.viewModelFactory
        val viewModel = ViewModelProvider(activity, factory)[WallpaperViewModel::class.java]

        viewModel.loadCategories()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.messageLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        @Suppress("UNCHECKED_CAST")
        val rows = (viewModel.messageLiveData.value as List<WpParentCategories>).map { row ->
            (row.wpListCategories as List<WpListCategories>).map { it.categories.value }
        }
        assertEquals(2, rows.size)
        assertEquals(setOf("Nature", "City", "Sea"), rows.flatten().toSet())
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
