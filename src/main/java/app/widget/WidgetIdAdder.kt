/*
 * Registers a widget id with a provider's in-memory list and saves that list as JSON under
 * "weather_widget_ids". While holding the provider's lock, add first merges the stored ids into
 * provider.widgetIds, skipping duplicates. It then appends widgetId if it is absent and writes the
 * whole merged list back. A ConcurrentModificationException is logged, not rethrown.
 */
package app.widget

import logging.Logger
import app.preferences.PreferenceStore
import app.weather3.SharedInstanceHolder
import com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider.WidgetProvider
import com.squareup.moshi.Types
import java.util.ConcurrentModificationException

class WidgetIdAdder(
    private val provider: WidgetProvider,
    private val widgetId: Int
) {

    suspend fun add() {
        provider.lock.lock()

        try {
            // Merge the stored ids into the provider's list before adding the new one
            PreferenceStore.readString("weather_widget_ids", null)?.let {
                val type = Types.newParameterizedType(
                    MutableList::class.java,
                    Integer::class.java
                )

                // fromJson returns null for the JSON literal null, which the list?. call below
                // then skips.
                val list = SharedInstanceHolder.moshi().adapter<MutableList<Int>?>(
                    type,
                    emptySet(),
                    null
                ).fromJson(it)

                // Stored ids are appended only when the provider does not already hold them.
                list?.forEach { id ->
                    if (!provider.widgetIds.contains(id)) provider.widgetIds.add(id)
                }
            }

            // Storage is rewritten only for a new id. For example, stored [3,5], provider [5] and
            // widgetId 7 leave the provider with [5,3,7], and that list is written.
            if (!provider.widgetIds.contains(widgetId)) {
                provider.widgetIds.add(widgetId)
                PreferenceStore.writeString(
                    key = "weather_widget_ids",
                    value = SharedInstanceHolder.moshi().adapter<List<Int>>(
                        Types.newParameterizedType(
                            MutableList::class.java,
                            Integer::class.java
                        ),
                        emptySet(), null
                    ).toJson(provider.widgetIds)
                )
            }
        } catch (e: ConcurrentModificationException) {
            Logger.logError(
                "com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider.WidgetProvider",
                "getting concurrent modification exception even after acquiring lock",
                e
            )
        } finally {
            // Calling unlock from a thread that does not hold the lock would throw. The coroutine
            // may resume on another thread after a suspending call.
            if (provider.lock.isHeldByCurrentThread) provider.lock.unlock()
        }
    }
}
