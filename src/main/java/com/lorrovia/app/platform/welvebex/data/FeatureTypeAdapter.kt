/*
 * Moshi adapter that turns a JSON string list into Experience values through
 * ExperienceLookup.fromValue, dropping any entry it returns null for, and writes each value string
 * back.
 */
package com.lorrovia.app.platform.welvebex.data

import app.welvebex.Experience as FeatureType
import app.welvebex.ExperienceLookup
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

public class FeatureTypeAdapter {

    @FromJson
    fun fromJson(value: List<String>): List<FeatureType> {
        return value.mapNotNull { ExperienceLookup.fromValue(it) }
    }

    @ToJson
    fun toJson(features: List<FeatureType>): List<String> {
        return features.map { it.value }
    }
}
