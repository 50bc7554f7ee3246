/*
 * Holds a shortcut's identifiers as raw strings along with a package name, and maps those strings
 * onto the GroupIdentifier and IndividualIdentifier enums.
 */
package com.welrovan.android.shortcuts

import androidx.annotation.Keep
import com.welrovan.android.shortcuts.id.GroupIdentifier
import com.welrovan.android.shortcuts.id.IndividualIdentifier

@Keep
data class ShortcutConfigModel(
  val individualID: String,
  val groupID: String,
  val pkgName: String,
) {
    fun getGID(): GroupIdentifier {
        return try {
            // valueOf needs the exact, case-sensitive constant name; any other string, such as
            // "custom", falls back to UNKNOWN instead of throwing.
            GroupIdentifier.valueOf(groupID)
        } catch (ex: IllegalArgumentException) {
            GroupIdentifier.UNKNOWN
        }
    } // getGID

    fun getIID(): IndividualIdentifier {
        return try {
            IndividualIdentifier.valueOf(individualID)
        } catch (ex: IllegalArgumentException) {
            IndividualIdentifier.UNKNOWN
        }
    } // getIID

    override fun toString(): String {
        return "ShortcutConfigModel(individualID=$individualID, groupID=$groupID, pkgName=$pkgName)"
    } // toString
} // ShortcutConfigModel
