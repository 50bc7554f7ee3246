package com.android.launcher3

import analytics2.AnalyticsDelegate
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import animation.PrefsHolder
import app.search3.SharedPreferencesDataStore
import app.ui.DefaultHomeChooser
import app.ui.RoleDefaultHomeCompat
import com.welrovan.android.model.CustomAnalyticsEvent
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base of the launcher's view model: the app's default preference store, the apps the launcher
 * has loaded (what the popular-app shortcuts and the app-selection wizard pick from), the
 * default-home helper and the analytics event helper.
 */
open class AppWizardViewModel(application: Application) : AndroidViewModel(application) {

    private val allApplications = ArrayList<AppInfo>()

    val defaultHomeCompat: DefaultHomeChooser? = RoleDefaultHomeCompat(WeakReference(application))

    fun getDefaultPreferences(): SharedPreferencesDataStore =
        PrefsHolder.getInstance(getApplication()).preferences

    fun getAllApplications(): ArrayList<AppInfo> = allApplications

    open fun isDefaultLauncher(): Boolean = defaultHomeCompat?.shouldShowChooser() == true

    /**
     * Logs one event named screen_eventName (eventName alone without a screen), with the
     * source as "eventsrc", the values as "strvalue".."strvalue3", the category as "category" and
     * every system property under its own key. Null values are left out.
     */
    fun pushAnalyticsEvent(
        screen: String? = null,
        eventName: String,
        source: Any? = null,
        strValue: String? = null,
        strValue2: String? = null,
        strValue3: String? = null,
        categoryName: String? = null,
        systemProperty: Map<String, Any?>? = null
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val name = if (!screen.isNullOrEmpty()) "${screen}_$eventName" else eventName
            val event = CustomAnalyticsEvent.Event.newEvent(name)
            source?.let { event.addProperty("eventsrc", it) }
            strValue?.let { event.addProperty("strvalue", it) }
            strValue2?.let { event.addProperty("strvalue2", it) }
            strValue3?.let { event.addProperty("strvalue3", it) }
            categoryName?.let { event.addProperty("category", it) }
            systemProperty?.forEach { (key, value) -> value?.let { event.addProperty(key, it) } }
            AnalyticsDelegate.logEvent(event)
        }
    }
}
