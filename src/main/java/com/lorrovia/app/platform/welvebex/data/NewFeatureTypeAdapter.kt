/*
 * Moshi adapter that turns a JSON string list into NewNativeFeaturesType values through fromValue,
 * dropping null results, and writes each value string back.
 */
package com.lorrovia.app.platform.welvebex.data

import com.lorrovia.app.platform.welvebex.model.NewNativeFeaturesType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

public class NewFeatureTypeAdapter {

    @FromJson
    fun fromJson(value: List<String>): List<NewNativeFeaturesType> {
        return value.mapNotNull { NewNativeFeaturesType.fromValue(it) }
    }

    @ToJson
    fun toJson(features: List<NewNativeFeaturesType>): List<String> {
        return features.map { it.value }
    }
}
