/*
 * Deletes one widget's entry from a JSON map of widget id to workspace position stored under
 * "weather_widget_id_workspace_position". The map is parsed with Int keys and values. A copy
 * without the entry is written back only when the widget id is a key. Missing or null JSON leaves
 * storage unchanged.
 */
package app.widget

import app.preferences.PreferenceStore
import com.lorrovia.app.android.shared.utils.moshi
import com.squareup.moshi.Types

class WorkspacePositionRemover(private val widgetId: Int) {

    suspend fun remove() {
        PreferenceStore.readString(
            "weather_widget_id_workspace_position",
            null
        )?.let { ids ->
            val mapType = Types.newParameterizedType(
                MutableMap::class.java,
                Integer::class.java,
                Integer::class.java
            )

            val map: MutableMap<Int, Int>? = moshi().adapter<MutableMap<Int, Int>?>(
                mapType,
                emptySet(), null
            ).fromJson(ids)

            if (map != null && map.containsKey(widgetId)) {
                val newMap = mutableMapOf<Int, Int>().apply {
                    putAll(map)
                    remove(widgetId)
                }.toMap()

                PreferenceStore.writeString(
                    key = "weather_widget_id_workspace_position",
                    value = moshi().adapter<Map<Int, Int>>(
                        mapType,
                        emptySet(),
                        null
                    ).toJson(newMap)
                )
            }
        }
    }
}
