package com.welrovan.android.model

/** One search the user made: its text and when it was made (ms since the epoch). */
data class CustomSearch(val searchText: String, val timeStamp: Long = System.currentTimeMillis())
