package app.widget

import app.preferences.PreferenceStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A deleted widget leaves the stored id list and the workspace positions (the provider's bookkeeping). */
@RunWith(RobolectricTestRunner::class)
class WidgetIdRemoverTest {
    private suspend fun awaitValue(key: String, expected: String) = withTimeout(5000) {
        while (PreferenceStore.readString(key, null) != expected) delay(10)
    }

    @Test
    fun removesTheDeletedWidgetOnly() = runBlocking {
        PreferenceStore.putString("weather_widget_ids", "[4,9,4]").join()
        PreferenceStore.putString("weather_widget_id_workspace_position", """{"4":1,"9":2}""").join()
        WidgetIdRemover(4).remove()
        WorkspacePositionRemover(9).remove()
        awaitValue("weather_widget_ids", "[9,4]")
        awaitValue("weather_widget_id_workspace_position", """{"4":1}""")
        // An id that is not stored leaves the list as it is.
        WidgetIdRemover(7).remove()
        assertEquals("[9,4]", PreferenceStore.readString("weather_widget_ids", null))
    }
}
