package com.lorrovia.app.android.hotwords.data.models

/**
 * A hot word from the ad server: the keyword shown, the URL a tap opens, and the impression URLs
 * fired when it is shown.
 */
data class Hotword(
    val id: String,
    val td: String?,
    val keyword: String,
    val redirectUrl: String,
    val typeTag: String?,
    val trackingUrls: ArrayList<String>,
    val isInSearchMode: Boolean = false,
    val fromCache: Boolean = false
)
