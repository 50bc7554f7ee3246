/*
 * Runs function in viewModelScope, which dispatches on the main thread, after waiting taskDelay
 * milliseconds when that is nonzero.
 */
package com.android.launcher3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LauncherViewModel.runTaskOnMainThread(taskDelay: Long, function: () -> Unit) {
    viewModelScope.launch {
        if (taskDelay != 0L) {
            delay(taskDelay)
        }
        function.invoke()
    }
}
