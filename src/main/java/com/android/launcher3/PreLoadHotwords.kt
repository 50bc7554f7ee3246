/*
 * After a 500 ms delay, forces the hotwords defaults to initialize, then launches the hotwords
 * fetch in the SDK's own scope when a prefs store exists.
 */
package com.android.launcher3

import app.hotwords.FetchHotwordsIfEnabled
import app.hotwords.HotwordsDefaults
import app.hotwords.HotwordsSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun preLoadHotwords() {
    delay(500)
    // Makes sure the lazily created repository is initialized
    HotwordsDefaults.DEFAULT_CAPACITY.value
    // Without a prefs store nothing is fetched, and the launch does not wait for the fetch to
    // finish.
    HotwordsSdk.prefsStore?.let { HotwordsSdk.scope.launch(block = FetchHotwordsIfEnabled(it, null) as suspend CoroutineScope.() -> Unit) }
}
