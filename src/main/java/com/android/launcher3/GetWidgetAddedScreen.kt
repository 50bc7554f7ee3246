/*
 * Looks up the screen holding the given widget id and posts it to the view model's LiveData, which
 * delivers it to observers on the main thread.
 */
package com.android.launcher3

import com.android.launcher3.model.ModelWriter

private suspend fun getWidgetAddedScreen(
    modelWriter: ModelWriter,
    appWidgetId: Int,
    model: LauncherViewModel
) {
    val screenIdForWidget =
        modelWriter.getScreenIdForWidget(appWidgetId)
    model._widgetScreenIdLivedata.postValue(screenIdForWidget)
}
