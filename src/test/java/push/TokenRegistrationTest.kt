/*
 * Creates PushNotificationService through Robolectric and feeds a TokenRegistrationListener a
 * completed task that holds the installation id. It then reads the token back under ftoken_id from
 * the app's SharedPreferencesDataStore.
 */
package push

import animation.PrefsHolder
import app.search3.SharedPreferencesDataStore
import ch.android.launcher.firebase.PushNotificationService
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A new push token, once the installation id is known, is stored for the app. */
@RunWith(RobolectricTestRunner::class)
class TokenRegistrationTest {

    @Test
    fun newTokenIsStored() {
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        // Tasks.forResult gives an already successful task, so onComplete sees the id at once with
        // no waiting.
        TokenRegistrationListener(service, "token-1", 0).onComplete(Tasks.forResult("installation-1"))
        val store = PrefsHolder.get(service.applicationContext).dataStore as SharedPreferencesDataStore
        assertEquals("token-1", store.getString("ftoken_id", null))
    }
}
