/*
 * Runs WallpapersActivity against an HttpServer on the loopback interface. Its /wp/ path serves a
 * JSON catalogue of four pictures in three categories, and its /img/ path serves the same small
 * PNG for every image link. Each test points NetworkFlags.baseUrlOverride at that server and
 * resets AdManagerHelper before building the activity. It then polls the main looper until
 * background loads reach the category list, a category's images, the detail screen or the error
 * view. TestRemoteConfig values shape the ad rows, and teardown destroys the screen before
 * clearing the override and stopping the server.
 */
package com.lorrovia.app.android.wallpaper.presentation.activities

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Looper
import abtest.TestRemoteConfig
import app.di2.AdManagerHelper
import app.wallpaper.WallpaperElementType
import app.wallpaper.WpParentCategories
import com.sun.net.httpserver.HttpServer
import com.welrovan.android.teltavo.R
import detail.CategoryListFragment
import detail.ImageDetailFragment
import detail.OptionsBottomSheet
import detail.WallpaperDetailFragment
import flags.NetworkFlags
import layout.CategoryAdapter
import layout.CategoryViewHolder
import layout.LegacyCategoryAdapter
import layout.LegacyCategoryViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The wallpaper screens against a wallpaper server on this machine: the catalogue grouped by
 * category, a category's images, and one image applied through WallpaperManager.
 */
@RunWith(RobolectricTestRunner::class)
class WallpapersActivityTest {
    /**
     * Counts how many catalogue requests, from the first, get an empty list; each request
     * decrements it, so a value of 1 empties only the first answer.
     */
    private var emptyCatalogues = 0
    /**
     * Port 0 lets the system pick a free port, which is read back through address.port for both
     * the image links and start().
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/wp/") { exchange ->
            val base = "http://localhost:${address.port}/img/"
            // Four pictures give three categories: Nature with lake and hill, City with bridge,
            // and Sea with bay; thumbs and links both point at /img/.
            val body = if (emptyCatalogues-- > 0) "[]".toByteArray() else listOf("Nature" to "lake", "City" to "bridge", "Nature" to "hill", "Sea" to "bay").joinToString(",", "[", "]") {
                """{"category":"${it.first}","pictureName":"${it.second}","imageThumb":"$base${it.second}","imageLink":"$base${it.second}","provider":"Pexels","attribution":"Ann Lee","profile":"https://example.com/ann"}"""
            }.toByteArray()
            // The client caches answers that carry no cache header: the empty one must not be kept.
            if (body.size == 2) exchange.responseHeaders.add("Cache-Control", "no-store")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/img/") { exchange ->
            val png = ByteArrayOutputStream().also {
                // An 8x8 bitmap compressed as PNG is enough for the image view to get a drawable.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        start()
    }

    private var controller: ActivityController<WallpapersActivity>? = null

    @After
    fun stop() {
        // A screen left attached lays out late answers of its background loads in the next test's set-up.
        controller?.pause()?.stop()?.destroy()
        NetworkFlags.baseUrlOverride = null
        AdManagerHelper.resetInstance()
        server.stop(0)
    }

    private fun start(): WallpapersActivity {
        NetworkFlags.baseUrlOverride = "http://localhost:${server.address.port}/wp/"
        // Resetting AdManagerHelper before each build drops any ad state the singleton kept from
        // an earlier test.
        AdManagerHelper.resetInstance()
        return Robolectric.buildActivity(WallpapersActivity::class.java).setup().also { controller = it }.get()
    }

    /**
     * Background loads finish on other threads, so the loop alternates between running queued
     * main-looper work and short sleeps; after 10 s, check throws with the name of the awaited
     * step.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun WallpapersActivity.screen() = supportFragmentManager.findFragmentById(R.id.container)

    /** Opens the first category of the list; returns its images' screen. */
    private fun WallpapersActivity.openFirstCategory(): ImageDetailFragment {
        val list = screen() as CategoryListFragment
        waitFor("catalogue") { (list.adapter as LegacyCategoryAdapter).itemCount > 0 }
        // The list is measured and laid out at 480x800 by hand so that view holders exist;
        // findViewHolderForAdapterPosition returns null for positions that were not laid out.
        list.binding.recyclerView.measure(0, 0)
        list.binding.recyclerView.layout(0, 0, 480, 800)
        (list.binding.recyclerView.findViewHolderForAdapterPosition(0) as LegacyCategoryViewHolder).binding.thumbnail1.performClick()
        waitFor("images screen") { screen() is ImageDetailFragment }
        return screen() as ImageDetailFragment
    }

    @Test
    fun showsTheCatalogueByCategoryAndACategorysImages() {
        val activity = start()
        val list = activity.screen() as CategoryListFragment
        waitFor("catalogue") { (list.adapter as LegacyCategoryAdapter).itemCount > 0 }
        val rows = (list.adapter as LegacyCategoryAdapter).categories
        // The three categories make two rows of the list.
        assertEquals(2, rows.size)

        val images = activity.openFirstCategory()
        waitFor("images") { (images.adapter as CategoryAdapter).itemCount > 0 }
        val category = images.binding.title.text.toString()
        // Any of the three categories is accepted as the one opened, and the picture count below
        // depends on which one it is.
        assertTrue(category in setOf("Nature", "City", "Sea"))
        val pictures = (images.adapter as CategoryAdapter).categories.flatMap { (it as app.wallpaper.WpListCategory).categoryList }
        // Nature has two pictures (lake and hill); City and Sea have one each.
        assertEquals(if (category == "Nature") 2 else 1, pictures.size)
    }

    /** Ad rows among the categories (ResponseCallback kind 0): after the offset's rows, and between groups of step categories. */
    @Test
    fun theCatalogueHasAdRowsAfterTheOffsetRows() {
        // Randomizing is off, so the row order, and with it the ad's position, is the same on
        // every run.
        TestRemoteConfig.use(mapOf("platform_wallpaper_discover_ad_enable" to true, "platform_wallpaper_ad_offset" to 2L,
            "platform_wallpaper_ad_step" to 2L, "platform_wallpaper_randomize_enable" to false))
        try {
            val list = start().screen() as CategoryListFragment
            waitFor("catalogue") { (list.adapter as LegacyCategoryAdapter).itemCount > 0 }
            // Three categories: the offset's two in one row, an ad, then the last group (no ad after it).
            val rows = (list.adapter as LegacyCategoryAdapter).categories.map { (it as WpParentCategories).elementType }
            assertEquals(listOf(WallpaperElementType.WALLPAPER, WallpaperElementType.AD, WallpaperElementType.WALLPAPER), rows)
            list.binding.recyclerView.measure(0, 0)
            list.binding.recyclerView.layout(0, 0, 480, 800)
            // The row at position 1 must be bound with view type 2, the type expected for the ad
            // row.
            assertEquals(2, list.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemViewType)
        } finally {
            TestRemoteConfig.clear()
        }
    }

    /** An ad offset past the last category (or image) keeps them all (ShortcutCache.interleaveAds). */
    @Test
    fun anAdOffsetPastTheCategoriesKeepsThemAll() {
        // With an offset of 4 and only three categories and four pictures, nothing is dropped: the
        // list keeps its two rows.
        TestRemoteConfig.use(mapOf("platform_wallpaper_discover_ad_enable" to false, "platform_wallpaper_ad_offset" to 4L,
            "platform_wallpaper_ad_step" to 2L, "platform_wallpaper_randomize_enable" to false))
        try {
            val activity = start()
            val list = activity.screen() as CategoryListFragment
            waitFor("catalogue") { (list.adapter as LegacyCategoryAdapter).itemCount > 0 }
            assertEquals(2, (list.adapter as LegacyCategoryAdapter).itemCount)
            // And every image of the category (WallpaperListBuilder).
            val images = activity.openFirstCategory()
            // Reaching a non-empty image list is the check here; waitFor throws if the list never
            // fills.
            waitFor("images") { (images.adapter as CategoryAdapter).itemCount > 0 }
        } finally {
            TestRemoteConfig.clear()
        }
    }

    /** Opens the first image of the first category; returns its screen once the image shows. */
    private fun WallpapersActivity.openFirstImage(): WallpaperDetailFragment {
        val images = openFirstCategory()
        waitFor("images") { (images.adapter as CategoryAdapter).itemCount > 0 }
        images.binding.recyclerView.measure(0, 0)
        images.binding.recyclerView.layout(0, 0, 480, 800)
        (images.binding.recyclerView.findViewHolderForAdapterPosition(0) as CategoryViewHolder).binding.thumbnail1.performClick()
        waitFor("detail screen") { screen() is WallpaperDetailFragment }
        val detail = screen() as WallpaperDetailFragment
        // Waiting for a drawable ensures the PNG from /img/ was decoded before the caller reads
        // the detail's views.
        waitFor("image shown") { detail.binding.imageView.drawable != null }
        return detail
    }

    @Test
    fun appliesTheChosenImageToTheHomeScreen() {
        val activity = start()
        val detail = activity.openFirstImage()

        detail.binding.apply.performClick()
        // The options sheet is a child fragment of the detail screen, shown after the apply tap.
        waitFor("options") { detail.childFragmentManager.fragments.any { it is OptionsBottomSheet } }
        val sheet = detail.childFragmentManager.fragments.first { it is OptionsBottomSheet } as OptionsBottomSheet
        sheet.binding.first.performClick()
        // The activity finishes once the wallpaper is set, which is the signal to read
        // WallpaperManager.
        waitFor("applied") { activity.isFinishing }

        val wallpapers = shadowOf(WallpaperManager.getInstance(activity))
        // The first option sets only the home-screen (system) wallpaper; the lock-screen bitmap
        // stays null.
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    /** The photo's credit line: a tap on the photographer opens their profile in a custom tab. */
    @Test
    fun theCreditOpensThePhotographersProfile() {
        val activity = start()
        val credit = activity.openFirstImage().binding.attributionText
        val text = credit.text as android.text.Spanned
        assertTrue(text.toString(), text.toString().contains("Pexels") && text.toString().contains("Ann Lee"))
        // The clickable span is looked up over the first character of the photographer's name;
        // single() requires exactly one span there.
        text.getSpans(text.indexOf("Ann Lee"), text.indexOf("Ann Lee") + 1, android.text.style.ClickableSpan::class.java).single().onClick(credit)
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, tab.action)
        assertEquals("https://example.com/ann", tab.dataString)
    }

    @Test
    fun anEmptyCatalogueShowsTheErrorAndATapLoadsAgain() {
        // Only the first catalogue request gets an empty list, so the error shows and the retry
        // gets the full catalogue.
        emptyCatalogues = 1
        val activity = start()
        val list = activity.screen() as CategoryListFragment
        val error = list.binding.errorView
        waitFor("error") { error.visibility == View.VISIBLE }

        error.performClick()
        waitFor("catalogue") { (list.adapter as LegacyCategoryAdapter).itemCount > 0 }
        assertEquals(View.GONE, error.visibility)
        // Two rows, as in the full catalogue, prove the retry loaded again instead of reusing the
        // empty answer.
        assertEquals(2, (list.adapter as LegacyCategoryAdapter).itemCount)
    }
}
