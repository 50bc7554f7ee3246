package com.lorrovia.app.android.hotwords.data.models

/** The ad server's answer to a hot-word request: bids grouped by seat. */
data class HotwordResponse(val seatbid: List<Seatbid>?)
