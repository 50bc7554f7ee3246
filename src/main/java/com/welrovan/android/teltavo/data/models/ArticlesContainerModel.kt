/*
 * Moshi wrapper for a JSON object whose "articles" array holds ArticlesResponseModel items.
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep

@Keep
data class ArticlesContainerModel(
    @q_2(name = "articles") val articles: List<ArticlesResponseModel>
)
