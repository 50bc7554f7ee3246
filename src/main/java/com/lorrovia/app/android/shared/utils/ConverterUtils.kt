/*
 * Hands out one shared Moshi instance, built lazily with the Kotlin reflection adapter; all four
 * getters below return that same instance.
 */
package com.lorrovia.app.android.shared.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The process's JSON converter, made on first use. */
@JvmField
val jsonParser: Lazy<Moshi> = lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

fun converter(): Moshi = jsonParser.value

fun gson(): Moshi = jsonParser.value

fun moshi(): Moshi = jsonParser.value

fun getMoshi(): Moshi = jsonParser.value
