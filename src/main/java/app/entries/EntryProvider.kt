package app.entries

import android.content.Context
import android.content.pm.ApplicationInfo
import app.settings2.ProviderInfo
import app.ui.FeedProviderRegistry

/** The entries of the list dialog: the installed feed providers, with their labels and icons. */
object EntryProvider {
    @JvmStatic
    fun getEntries(context: Context): ArrayList<ProviderInfo> {
        val pm = context.packageManager
        return FeedProviderRegistry.queryFeedProviders(context).mapTo(ArrayList()) {
            val app = it as ApplicationInfo
            ProviderInfo(app.loadLabel(pm).toString(), app.packageName, app.loadIcon(pm))
        }
    }
}
