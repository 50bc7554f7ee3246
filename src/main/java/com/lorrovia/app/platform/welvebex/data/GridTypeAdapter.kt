/*
 * Moshi adapter that maps a single JSON string to a GridSize through GridSizeLookup.fromValue, and
 * a GridSize back to its value string.
 */
package com.lorrovia.app.platform.welvebex.data

import app.welvebex.GridSize as GridType
import app.welvebex.GridSizeLookup
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

public class GridTypeAdapter {
    @FromJson
    fun fromJson(value: String): GridType {
        return GridSizeLookup.fromValue(value)
    }

    @ToJson
    fun toJson(gridType: GridType): String {
        return gridType.value
    }
}
