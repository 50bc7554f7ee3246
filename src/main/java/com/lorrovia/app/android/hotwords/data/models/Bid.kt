package com.lorrovia.app.android.hotwords.data.models

/** One bid: its id and the native ad markup that carries the click URL, trackers and keywords. */
data class Bid(val id: String, val adm: Adm) {
    data class Adm(val native: Native)

    /** The native ad: where a tap goes, the impression trackers, and one asset per keyword. */
    data class Native(val link: Link, val imptrackers: List<String>, val assets: List<RAsset>)

    data class Link(val url: String)
}
