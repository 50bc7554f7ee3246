/*
 * Removes one widget id from the JSON list stored under "weather_widget_ids". The stored list is
 * read and parsed, and a copy without the id is written back only when the id is present. A
 * missing key, JSON null, or an absent id leaves storage unchanged.
 */
package app.widget

import app.preferences.PreferenceStore
import app.weather3.SharedInstanceHolder
import com.squareup.moshi.Types

class WidgetIdRemover(
    private val widgetId: Int
) {

    suspend fun remove() {
        PreferenceStore.readString(
            "weather_widget_ids", null
        )?.let {
            val type = Types.newParameterizedType(
                MutableList::class.java,
                Integer::class.java
            )

            val list = SharedInstanceHolder.moshi().adapter<MutableList<Int>?>(
                type,
                emptySet(), null
            ).fromJson(it)

            if (list != null && list.contains(widgetId)) {
                val newList = mutableListOf<Int>().apply {
                    addAll(list)
                    // This removes by value and only the first occurrence, so [4,9,4] without 4
                    // becomes [9,4].
                    remove(widgetId)
                }
                PreferenceStore.writeString(
                    key = "weather_widget_ids",
                    value = SharedInstanceHolder.moshi().adapter<List<Int>>(
                        Types.newParameterizedType(
                            MutableList::class.java,
                            Integer::class.java
                        ),
                        emptySet(), null
                    ).toJson(newList)
                )
            }
        }
    }
}
