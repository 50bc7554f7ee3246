/*
 * Describes one verse and where it sits, with Moshi JSON key names. Only abbreviation and bookName
 * are optional, and both default to null.
 */
package com.welrovan.android.teltavo.domain.preferences

import com.squareup.moshi.Json as JsonName
import androidx.annotation.Keep

/**
 * verseId maps to the key id. verseNumber is a string while chapterNumber is an Int.
 */
@Keep
data class VersePrefModel(
        @JsonName(name = "id")
        val verseId: Int,
        @JsonName(name = "title")
        val title: String,
        @JsonName(name = "subTitle")
        val subTitle: String,
        @JsonName(name = "version")
        var version: String,
        @JsonName(name = "book")
        var book: String,
        @JsonName(name = "chapterNumber")
        val chapterNumber: Int,
        @JsonName(name = "verseNumber")
        val verseNumber: String,
        @JsonName(name = "index")
        var index:Int,
        @JsonName(name = "abbreviation")
        var abbreviation:String?=null,
        @JsonName(name = "bookName")
        var bookName:String?=null
)
