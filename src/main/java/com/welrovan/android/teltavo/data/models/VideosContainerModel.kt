/*
 * Holds the list of videos that a JSON response carries under the key videos.
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep

@Keep
data class VideosContainerModel(
    @q_2(name = "videos") val videos: List<VideosResponseModel>
)
