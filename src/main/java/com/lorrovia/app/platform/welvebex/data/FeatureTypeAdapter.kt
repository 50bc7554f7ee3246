package com.lorrovia.app.platform.welvebex.data

import com.lorrovia.app.platform.welvebex.model.FeatureType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

public class FeatureTypeAdapter {

    /**
     * Strings with no matching FeatureType are dropped, so a read-then-write cycle can shorten the
     * list.
     */
    @FromJson
    fun fromJson(value: List<String>): List<FeatureType> {
        return value.mapNotNull { FeatureType.fromValue(it) }
    }

    @ToJson
    fun toJson(features: List<FeatureType>): List<String> {
        return features.map { it.value }
    }
}
