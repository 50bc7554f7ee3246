/*
 * Writes a string, an int, a boolean and a long to PreferenceStore, joining each write's job so it
 * ends before any read. Each value is then read back, the long through PreferenceReader.readLong.
 * A key never written must give the default passed in.
 */
package app.preferences

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {

    @Test
    fun valuesWrittenAreReadBackFromTheAppsDataStore() = runBlocking {
        // The application's start binds the store to its context.
        PreferenceStore.putString("highlight_sort_type", "oldest").join()
        PreferenceStore.putInt("pref_wp_app_open_count", 3).join()
        PreferenceStore.setBoolean("is_first_day_plu_event_fired", true).join()
        PreferenceStore.writeLong("devotional_refresh_time", 42L).join()

        assertEquals("oldest", PreferenceStore.getString("highlight_sort_type", "latest"))
        // This read passes no default, so it gets back only the value written above.
        assertEquals(3, PreferenceStore.getInt("pref_wp_app_open_count"))
        assertTrue(PreferenceStore.getBoolean("is_first_day_plu_event_fired", false))
        // The long is read through the store cast to PreferenceReader, so a store of another type
        // fails this cast.
        assertEquals(42L, (PreferenceStore.getStore() as PreferenceReader).readLong("devotional_refresh_time"))
        // A key never written reads as its default.
        assertEquals("latest", PreferenceStore.readString("missing_key", "latest"))
    }
}
