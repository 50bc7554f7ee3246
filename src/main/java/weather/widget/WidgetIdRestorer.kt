/*
 * Restores the view model's lastSelectedIndex for a widget from a JSON map of widget id to index
 * stored in preferences.
 */
package weather.widget

import app.preferences.PreferenceStore
import com.lorrovia.app.android.shared.utils.converter
import com.squareup.moshi.Types

suspend fun widgetIdRestorer(appWidgetId: Int, viewModel: WeatherViewModel) {
    val savedData = PreferenceStore.readString("weather_widget_id_workspace_position", null)
    if (savedData != null) {
        // Boxed Integer types let Moshi build an adapter for Map<Int, Int>.
        val type = Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, Int::class.javaObjectType)
        val mapType = converter().adapter<Map<Int, Int>>(type)
        val previousIds = mapType.fromJson(savedData)

        // A missing preference or absent key leaves lastSelectedIndex unchanged.
        if (previousIds?.containsKey(appWidgetId) == true) {
            viewModel.lastSelectedIndex = previousIds[appWidgetId]
        }
    }
}
