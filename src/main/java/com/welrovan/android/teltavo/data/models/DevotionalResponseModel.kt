/*
 * Holds one devotional item read from JSON by Moshi and turns it into either the UI model or the
 * stored entity.
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import devotional.DevotionalEntity
import androidx.annotation.Keep
import app.ui.model.DevotionalModel

@Keep
data class DevotionalResponseModel(
    @q_2(name = "id") val id: Int,
    @q_2(name = "title") val title: String?,
    @q_2(name = "content") val content: String?,
    @q_2(name = "description") val description: String?,
    @q_2(name = "imageMob") val imageMob: String?,
    @q_2(name = "publishDate") val publishDate: String?,
    @q_2(name = "tags") val tags: String?,
) {
    /**
     * Null content and description become empty strings, and the seventh positional argument is
     * always null.
     */
    fun toDomain(): DevotionalModel {
        return DevotionalModel(
            title,
            content ?: "",
            description ?: "",
            imageMob,
            publishDate,
            tags,
            null,
            id
        )
    }

    /**
     * Only title, image, date, tags and id are passed; content and description do not reach the
     * entity.
     */
    fun toEntity(): DevotionalEntity {
        return DevotionalEntity(
            title = title,
            imageMob = imageMob,
            publishDate = publishDate,
            tags = tags,
            id = id
        )
    }
}
