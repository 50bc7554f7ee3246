/*
 * Moshi model reading a book name from the JSON key "n".
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep

@Keep
data class BookNameResponseModel(
   @q_2(name = "n") val name: String
)
