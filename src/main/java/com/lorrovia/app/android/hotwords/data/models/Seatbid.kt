package com.lorrovia.app.android.hotwords.data.models

/** One seat's bids in a hot-word response. */
data class Seatbid(val bid: List<Bid>)
