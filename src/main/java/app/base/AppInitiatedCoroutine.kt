package app.base

import analytics2.AnalyticsDelegate
import animation.PrefsHolder
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.search3.SharedPreferencesDataStore

internal class AppInitiatedCoroutine(private val activity: OnboardingActivity) {

    suspend fun run() {
        try {
            val prefs = PrefsHolder.get(activity).prefs as SharedPreferencesDataStore

            if (prefs.getBoolean("is_app_initiated", false)) {
                return
            }

            val event = CustomAnalyticsEvent.Event.newEvent("on_app_initiated")
            AnalyticsDelegate.logEvent(event)
            // The default-apps report runs on the default dispatcher, and this coroutine waits for
            // it before setting the flag.
            withContext(Dispatchers.Default, DefaultAppsReporter(activity, null) as suspend CoroutineScope.() -> Unit)
            // The flag is set only after the report returns, so an exception leaves it unset and
            // the event is logged again on the next run.
            prefs.putBoolean("is_app_initiated", true)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Failures are ignored; the flag stays unset.
        }
    }
}
