/*
 * Holds one review's id, rating, feedback text and timestamp, with field names for Gson JSON.
 */
package com.android.launcher3.inappreview

import com.google.gson.annotations.SerializedName

internal data class InAppReview(
    @SerializedName("unique_id")
    val uniqueId: String,

    @SerializedName("rating")
    val rating: Int,

    @SerializedName("feedback")
    val feedback: String,

    @SerializedName("timeStamp")
    val timeStamp: String,
)
