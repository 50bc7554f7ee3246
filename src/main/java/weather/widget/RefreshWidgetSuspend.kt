/*
 * Extension on WeatherViewModel that returns early when value is null.
 */
package weather.widget

internal suspend fun WeatherViewModel.refreshWidgetSuspend(value: String?) {
    value ?: return
}
