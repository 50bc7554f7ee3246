package com.lorrovia.app.android.wallpaper.data.models

/**
 * One wallpaper of the catalogue as the wallpaper server lists it: its category, its name, and
 * the addresses of its thumbnail and of the full image.
 */
data class WpRawCategory(
    val category: String,
    val pictureName: String,
    val imageThumb: String,
    val imageLink: String,
)
