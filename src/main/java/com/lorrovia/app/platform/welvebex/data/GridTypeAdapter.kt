package com.lorrovia.app.platform.welvebex.data

import com.lorrovia.app.platform.welvebex.model.GridType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Maps a single JSON string to and from GridType through its value field.
 */
public class GridTypeAdapter {
    @FromJson
    fun fromJson(value: String): GridType {
        return GridType.fromValue(value)
    }

    @ToJson
    fun toJson(gridType: GridType): String {
        return gridType.value
    }
}
