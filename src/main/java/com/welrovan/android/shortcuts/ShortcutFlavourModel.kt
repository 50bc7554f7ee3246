/*
 * Carries one shortcut entry's id, launch Intent, text label, icon Bitmap and integer rank.
 */
package com.welrovan.android.shortcuts

import android.content.Intent
import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
data class ShortcutFlavourModel(
  val id: Long,
  val intent: Intent,
  val label: String,
  val icon: Bitmap,
  val rank: Int,
)
