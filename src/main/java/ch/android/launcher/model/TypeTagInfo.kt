/*
 * Gson model for search type-tag settings; each property reads the JSON key in its SerializedName,
 * is nullable in case that key is absent, and @Keep preserves the class through code shrinking.
 */
package ch.android.launcher.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TypeTagInfo(
    @SerializedName("search")
    val searchUrl: String?,
    @SerializedName("provider")
    val searchProvider: String?,
    @SerializedName("ray")
    val typeTag: String?,
    @SerializedName("hwray")
    val hotWordTypeTag: String?,
    @SerializedName("overflowUrl")
    val overflowUrl: String?,
    @SerializedName("ABExp6")
    val abExp6: String?,
    @SerializedName("ExpID")
    val ExpID: String?
)
