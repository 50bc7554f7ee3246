/*
 * Lists the shortcut group kinds; UNKNOWN is what ShortcutConfigModel.getGID returns for names it
 * doesn't recognise.
 */
package com.welrovan.android.shortcuts.id

import androidx.annotation.Keep

@Keep
enum class GroupIdentifier {
  UNKNOWN,
  CUSTOM,
  PLATFORM,
  POPULAR,
  POPULAR_GOOGLE_FOLDER,
}
