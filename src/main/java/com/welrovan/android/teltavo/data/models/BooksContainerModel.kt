/*
 * Moshi wrapper for a JSON object whose "books" array holds BookResponseModel items.
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep

@Keep
data class BooksContainerModel(
    @q_2(name = "books") val books: List<BookResponseModel>
)
