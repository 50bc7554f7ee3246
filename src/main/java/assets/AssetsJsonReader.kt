/*
 * Reads the JSON files packaged in the app's assets into four container models through one shared
 * Moshi instance. Each public getter pairs a fixed asset name with its model class and hands both
 * to read, which opens the asset, reads it whole and parses it.
 */
package assets

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrovan.android.teltavo.data.models.ArticlesContainerModel
import com.welrovan.android.teltavo.data.models.BooksContainerModel
import com.welrovan.android.teltavo.data.models.VersionsContainerModel
import com.welrovan.android.teltavo.data.models.VideosContainerModel
import java.lang.reflect.Type

/**
 * The Bible data bundled in the app's assets, read when the server cannot be reached. A missing or
 * unreadable file gives null.
 */
object AssetsJsonReader {
    /**
     * Built once for the object's lifetime; KotlinJsonAdapterFactory lets Moshi map Kotlin classes
     * by reflection, including their constructor parameters.
     */
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    fun getBooks(context: Context): BooksContainerModel? = read(context, "bible_books.json", BooksContainerModel::class.java)

    fun getVersions(context: Context): VersionsContainerModel? =
        read(context, "bible_versions.json", VersionsContainerModel::class.java)

    fun getArticles(context: Context): ArticlesContainerModel? =
        read(context, "bible_articles.json", ArticlesContainerModel::class.java)

    fun getVideos(context: Context): VideosContainerModel? = read(context, "bible_videos.json", VideosContainerModel::class.java)

    /**
     * Every exception, whether from opening, reading or parsing, becomes null, so a null result
     * does not say which step failed; a JSON literal null also parses to null.
     */
    fun <T> read(context: Context, fileName: String, type: Type): T? = try {
        // use closes the reader even when readText throws.
        val json = context.assets.open(fileName).bufferedReader().use { it.readText() }
        moshi.adapter<T>(type).fromJson(json)
    } catch (e: Exception) {
        null
    }
}
