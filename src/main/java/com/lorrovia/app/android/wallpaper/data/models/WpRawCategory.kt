package com.lorrovia.app.android.wallpaper.data.models

/**
 * One wallpaper of the catalogue as the wallpaper server lists it: its category, its name, and
 * the addresses of its thumbnail and of the full image; the photo's credit (the provider it is
 * on, the photographer and the photographer's profile link) where the server gives it.
 */
data class WpRawCategory(
    val category: String,
    val pictureName: String,
    val imageThumb: String,
    val imageLink: String,
    val provider: String? = null,
    val attribution: String? = null,
    val profile: String? = null,
)
