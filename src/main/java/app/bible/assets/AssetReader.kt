package app.bible.assets

import android.content.Context
import assets.AssetsJsonReader
import com.squareup.moshi.Types
import com.welrovan.android.teltavo.data.models.VerseResponseModel

/** Reads a chapter's verses bundled in the assets, as the server sends them; null if unreadable. */
object AssetReader {
    fun readAssetContent(context: Context, fileName: String): List<VerseResponseModel>? =
        AssetsJsonReader.read(context, fileName, Types.newParameterizedType(List::class.java, VerseResponseModel::class.java))
}
