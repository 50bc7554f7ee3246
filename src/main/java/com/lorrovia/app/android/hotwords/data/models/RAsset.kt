package com.lorrovia.app.android.hotwords.data.models

/** A native ad asset; its title text is a hot word's keyword. */
data class RAsset(val title: Title) {
    data class Title(val text: String)
}
