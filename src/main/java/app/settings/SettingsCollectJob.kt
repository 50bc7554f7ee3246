package app.settings

import app.flow.NavigationDispatcher
import app.streams.MappedFlow
import kotlinx.coroutines.flow.collectLatest

class SettingsCollectJob(private val fragment: FontSettingsFragment) {
    suspend fun run() =
        MappedFlow(NavigationDispatcher.effectFlow, 8).collectLatest(SettingsFlowCollector(fragment))
}
