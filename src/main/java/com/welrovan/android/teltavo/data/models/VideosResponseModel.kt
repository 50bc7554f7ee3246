/*
 * Holds one video entry read from JSON; all six fields are non-null strings.
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep
import app.ui.model.ReaderContent

@Keep
data class VideosResponseModel(
    @q_2(name = "headlines") val headlines: String,
    @q_2(name = "section") val section: String,
    @q_2(name = "publisher") val publisher: String,
    @q_2(name = "category") val category: String,
    @q_2(name = "img_url") val img_url: String,
    @q_2(name = "video_url") val video_url: String,
){
    /**
     * Only headlines, publisher, video_url and img_url reach ReaderContent; section and category
     * are not passed.
     */
    fun toDomain(): ReaderContent {
        return ReaderContent(
            title=headlines,
            responderName=publisher,
            videoUrl=video_url,
            thumbnailUrl=img_url
        )
    }

}
