/*
 * Holds the list of versions that a JSON response carries under the key versions.
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep

@Keep
data class VersionsContainerModel (
    @q_2(name = "versions") val versions: List<VersionsResponseModel>
        )
