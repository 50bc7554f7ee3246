/*
 * Launches an app picked on the search screen and records the pick. The analytics event is sent
 * first, then the launch is started, then the launch is reported to AppLaunchTracker.
 */
package ch.android.launcher.search

import android.app.Application
import ch.android.launcher.search.models.AppIconModel
import com.android.launcher3.model.AppLaunchTracker
import com.android.launcher3.userevent.nano.LauncherLogProto
import logging.Logger2

internal fun SearchActivityViewModel.onClickUserAppLaunch(searchText: String,appIconModel:AppIconModel) {
    // A non-empty query means the app came from typed suggestions; an empty one means it came from
    // the recent apps row.
    if (searchText.isNotEmpty())
        pushAnalyticsEvent(
            "searchscreen_appsuggestionsused",
            appIconModel.iconLabel
        )
    else pushAnalyticsEvent(
        "searchscreen_recentappsused",
        appIconModel.iconLabel
    )
    val application = getApplication<Application>()
    try {
        application.startActivity(application.packageManager.getLaunchIntentForPackage(appIconModel.packageName))
        val launchIntentForPackage = application.packageManager
            .getLaunchIntentForPackage(appIconModel.packageName)
        if (launchIntentForPackage != null) {
            val component = launchIntentForPackage.component
            // The tracker is told only about launches whose intent names an explicit component.
            // Each such launch is recorded under the all-apps container code.
            if (component != null) {
                AppLaunchTracker.INSTANCE.get(application)
                    .onStartApp(
                        component,
                        android.os.Process.myUserHandle(),
                        LauncherLogProto.ContainerType.ALLAPPS.number.toString()
                    )
            }
        }
    } catch (e: Exception) {
        // Any exception from the launch or the tracking is logged and not rethrown.
        Logger2.e("##SearchActivityViewModel##", e.localizedMessage)
    }
}
