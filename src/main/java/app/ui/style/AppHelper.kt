/*
 * Holds app-wide UI helpers in one singleton: removing fragments recursively, rendering a view
 * into a fixed-size bitmap, building a fixed color palette, gating work to once a day with a
 * stored timestamp, and loading bundled asset data. The fields defaultBook and cachedList are
 * mutable, shared process-wide and start as null. The asset loaders suspend, switch to the IO
 * dispatcher and return null on any exception.
 */
package app.ui.style

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.View.MeasureSpec
import androidx.fragment.app.FragmentManager
import logging.AppLogger
import app.preferences.PreferenceReader
import app.preferences.PreferenceStore
import app.base.BaseFragment
import color.picker.ColorSelectionModel
import com.welrovan.android.teltavo.data.models.BibleDefaultBook
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import assets.AssetsJsonReader
import com.welrovan.android.teltavo.data.models.ArticlesContainerModel
import com.welrovan.android.teltavo.data.models.BookResponseModel
import com.welrovan.android.teltavo.data.models.BooksContainerModel
import com.welrovan.android.teltavo.data.models.VideosContainerModel

object AppHelper {

    /**
     * Any caller can assign this, and nothing here synchronizes access to it.
     */
    var defaultBook: BibleDefaultBook? = null


    /**
     * Walks the tree depth-first. A BaseFragment has its children cleared before it is removed
     * itself, while other fragments stay in place and only their children are searched.
     */
    fun removeAllFragments(fragmentManager: FragmentManager) {
        val fragments = fragmentManager.fragments
        // An empty list ends the recursion at the leaves.
        if (fragments.isEmpty()) return

        for (fragment in fragments) {
            if (fragment is BaseFragment) {
                removeAllFragments(fragment.childFragmentManager)
                // Each removal is its own transaction, and commitAllowingStateLoss lets it run
                // even after the manager's state has been saved.
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            } else {
                removeAllFragments(fragment.childFragmentManager)
            }
        }
    }

    var cachedList: List<String>? = null

    /**
     * Always renders into a 1000 by 1400 ARGB_8888 bitmap, about 5.6 MB at 4 bytes per pixel,
     * whatever the view's own size. Any exception is logged and gives null.
     */
    fun createBitmapFromView(view: View): Bitmap? {
        return try {
            val bitmap = Bitmap.createBitmap(1000, 1400, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.setDrawingCacheBackgroundColor(Color.TRANSPARENT)
            view.isDrawingCacheEnabled = true
            view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_LOW
            view.buildDrawingCache()
            // EXACTLY specs force the view to the canvas size, and layout then places it at the
            // origin at that size.
            view.measure(
                MeasureSpec.makeMeasureSpec(canvas.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(canvas.height, MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            canvas.drawBitmap(view.drawingCache, 0F, 0F, Paint())
            // The drawing cache is turned off and freed after its pixels are copied, so the view
            // keeps no extra bitmap.
            view.isDrawingCacheEnabled = false
            view.destroyDrawingCache()
            bitmap
        } catch (e: Exception) {
            AppLogger.i(
                "getBitMapFromView",
                "Error in creating bitmap from view: ${e.message}"
            )
            null
        }
    }

    /**
     * Returns a new list of seven fixed pairs, each a strong color and its light tint, in a stable
     * order. isSmall is passed unchanged to every entry.
     */
    fun createColorPalette(isSmall: Boolean): ArrayList<ColorSelectionModel> {
        val list = arrayListOf<ColorSelectionModel>()
        list.add(
            ColorSelectionModel(isSmall, "#34B885", "#D6F1E7")
        )
        list.add(
            ColorSelectionModel(isSmall, "#905AFE", "#E9DEFF")
        )
        list.add(
            ColorSelectionModel(isSmall, "#49C9FE", "#DBF4FF")
        )
        list.add(
            ColorSelectionModel(isSmall, "#075CDB", "#CDDEF8")
        )

        list.add(
            ColorSelectionModel(isSmall, "#FD706F", "#FFE2E2")
        )
        list.add(
            ColorSelectionModel(isSmall, "#DB073D", "#F8CDD8")
        )
        list.add(
            ColorSelectionModel(isSmall, "#FFAF52", "#FFEFDC")
        )
        return list
    }

    /**
     * Returns true and stores a fresh time only when at least 24 hours have passed. With a stored
     * 0 and now at 86,400,000 ms, it returns true. A key with no stored value returns false and is
     * never written, so the gate stays closed until something else seeds it.
     */
    suspend fun checkAndUpdateDaily(key: String): Boolean {
        // Read last stored timestamp
        val lastRun = (PreferenceStore.getStore() as PreferenceReader).readLong(key)

        if (lastRun != null) {
            val now = System.currentTimeMillis()

            // Check if 24 hours passed
            if (now - lastRun >= TimeUnit.DAYS.toMillis(1)) {
                // Update stored time
                PreferenceStore.writeLong(key, System.currentTimeMillis())
                return true
            } else {
                return false
            }
        }

        return false
    }

    /**
     * Each helper below reads the Bible data bundled in the assets on the IO dispatcher and turns
     * any exception into null instead of throwing.
     */
    suspend fun prepareAppData(application: Application): ArticlesContainerModel? {
        return try {
            withContext(Dispatchers.IO) {
                AssetsJsonReader.getArticles(application)
            }
        }catch (e: Exception){
            null
        }
    }

    suspend fun prepareContextData(context: Context): BooksContainerModel? {
        return try {
            withContext(Dispatchers.IO) {
                AssetsJsonReader.getBooks(context)
            }
        }catch (e: Exception){
            null
        }
    }

    /**
     * Does the same read as prepareContextData but keeps only the books list, which is null when
     * the reader returns null.
     */
    suspend fun loadContextData(context: Context): List<BookResponseModel>? {
        return try {
            withContext(Dispatchers.IO) {
                AssetsJsonReader.getBooks(context)?.books
            }
        }catch (e: Exception){
            null
        }
    }

    /**
     * Same null-on-failure IO pattern, here for the bundled videos.
     */
    suspend fun loadAppState(application: Application): VideosContainerModel? {
        return try {
            withContext(Dispatchers.IO) {
                AssetsJsonReader.getVideos(application)
            }
        }catch (e: Exception){
            null
        }
    }
}
