package com.welrovan.android.teltavo.data.models

import Ca.q_2
import androidx.annotation.Keep

@Keep
data class BooksContainerModel(
    @q_2(name = "books") val books: List<BookResponseModel>
)
