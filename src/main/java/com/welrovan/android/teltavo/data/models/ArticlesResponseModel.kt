package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep
import app.ui.model.ActionModel

@Keep
data class ArticlesResponseModel(
    @q_2(name = "headlines") val headlines: String,
    @q_2(name = "section") val section: String,
    @q_2(name = "publisher") val publisher: String,
    @q_2(name = "category") val category: String,
    @q_2(name = "img_url") val img_url: String,
    @q_2(name = "article_url") val article_url: String
){
    /**
     * Passes headlines, publisher, article_url and img_url in that positional order, while section
     * and category are dropped.
     */
    fun toDomain() : ActionModel {
        return ActionModel(
            headlines,
            publisher,
            article_url,
            img_url
        )
    }
}
