package weather.widget

import app.preferences.PreferenceStore
import app.preferences.PreferenceStore2
import app.preferences.WidgetRefreshFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Without a context there is no data store, so nothing is collected and the function returns at
 * once.
 */
suspend fun widgetRefreshCoroutine(viewModel: WeatherViewModel) {
    val store = PreferenceStore.store() as PreferenceStore2
    val dataStore =
        when (val ctx = store.context) {
            null -> null
            else -> store.getDataStore(ctx)
        }
    val data = dataStore?.data

    val preference =
        if (data != null) {
            WidgetRefreshFlow(data, "refresh_widget", 0)
        } else {
            null
        }

    // distinctUntilChanged skips repeated values; collectLatest cancels a still-running refresh
    // when a newer value arrives. RefreshWidgetSuspend reloads when the flag is set and clears it.
    @Suppress("UNCHECKED_CAST")
    preference?.distinctUntilChanged()?.collectLatest(RefreshWidgetSuspend(viewModel, null) as suspend (Boolean?) -> Unit)
}
