/*
 * Describes one version read from JSON and maps it to VersionsUIModel, with audio availability and
 * selection supplied by the caller.
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep
import app.ui.model.VersionsUIModel
import java.util.Locale

@Keep
data class VersionsResponseModel(
    @q_2(name = "table") val table: String,
    @q_2(name = "abbreviation") val abbreviation: String,
    @q_2(name = "version") val version: String,
    @q_2(name = "language") val language: String,
       var index: Int = 0

) {
    /**
     * Removes every CRLF pair from the version name and lowercases the abbreviation with
     * Locale.ROOT, so "ABC" becomes "abc" whatever the device locale; selection is always false.
     */
    fun toDomain(isAudioPresent:Boolean):VersionsUIModel{
       return VersionsUIModel(
           version.replace("\r\n", ""),
           abbreviation.lowercase(Locale.ROOT),
           isAudioPresent,
           false,
           index,
           language)
    }

    /**
     * Same cleanup as the one-argument overload, but the selected flag comes from
     * isVersionSelected.
     */
    fun toDomain(isAudioPresent:Boolean,isVersionSelected:Boolean):VersionsUIModel{
        return VersionsUIModel(
            version.replace("\r\n", ""),
            abbreviation.lowercase(Locale.ROOT),
            isAudioPresent,
            isVersionSelected,
            index,
            language)
    }
}
