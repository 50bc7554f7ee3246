/*
 * Collects NavigationDispatcher.effectFlow, wrapped with the fragment, into SettingsFlowCollector;
 * collectLatest cancels unfinished handling when a newer value arrives.
 */
package app.settings

import app.flow.NavigationDispatcher
import app.flowext.WrappedFlow
import kotlinx.coroutines.flow.collectLatest

class SettingsCollectJob(private val fragment: FontSettingsFragment) {
    suspend fun run() =
        WrappedFlow(NavigationDispatcher.effectFlow, fragment, 8).collectLatest(SettingsFlowCollector(fragment))
}
