/*
 * Holds one configured popular app: its package name and optional category.
 */
package com.android.launcher3.model

import androidx.annotation.Keep

@Keep
data class PlusOneAppModel(val pkgName: String, val category: String? = "")
