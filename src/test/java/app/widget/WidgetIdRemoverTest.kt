package app.widget

import app.preferences.PreferenceStore
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetIdRemoverTest {

    // The store writes on its own scope; wait for what was started.
    private suspend fun writesDone() = PreferenceStore.getStore().scope.coroutineContext.job.children.toList().joinAll()

    @Test
    fun removedWidgetLeavesTheStoredIdsOnlyOnce() = runBlocking {
        PreferenceStore.writeString("weather_widget_ids", "[4,9,4]").join()
        PreferenceStore.writeString("weather_widget_id_workspace_position", """{"4":1,"9":2}""").join()

        WidgetIdRemover(4).remove()
        WorkspacePositionRemover(9).remove()
        writesDone()
        assertEquals("""{"4":1}""", PreferenceStore.readString("weather_widget_id_workspace_position", null))

        // Only the first match goes; an id that is not stored changes nothing.
        assertEquals("[9,4]", PreferenceStore.readString("weather_widget_ids", null))
        WidgetIdRemover(7).remove()
        writesDone()
        assertEquals("[9,4]", PreferenceStore.readString("weather_widget_ids", null))
    }
}
