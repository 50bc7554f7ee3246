/*
 * Sets the discover-tab-opened preference to true, writing only while it is still false.
 */
package app.teltavo.ui

import app.preferences.PreferenceStore

suspend fun hasSentDiscoverEventCoroutine() {
    val hasSent = PreferenceStore.getBoolean("has_sent_discovertab_opened_event", false)
    if (!hasSent) {
        PreferenceStore.putBoolean("has_sent_discovertab_opened_event", true)
    }
}
