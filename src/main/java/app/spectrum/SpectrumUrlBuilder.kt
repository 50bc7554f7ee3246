/*
 * Builds the spectrum request URL from remote config values, stored preferences and the campaign
 * string from CampaignInfoLoader, and returns an empty string when type_tag_base_domain is empty.
 */
package app.spectrum

import abtest.RemoteConfigs

import android.net.Uri
import dateutil.formatUtcDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class SpectrumUrlBuilder(private val dataSource: SpectrumRemoteDataSource) {
    suspend fun build(): String {

        // A missing install time reads as 0L and is still formatted with the EEE MMM d yyyy
        // pattern.
        val installTime = dataSource.prefs.getLong("app_install_time", 0L);

        val installDate = installTime.formatUtcDate("EEE MMM d yyyy")

        // The campaign is loaded before the base-domain check, so it is fetched even when the
        // method then returns empty.
        val campaign = withContext(Dispatchers.Default) {
            CampaignInfoLoader(dataSource).load()
        }

        if (RemoteConfigs.getString("type_tag_base_domain").isEmpty()) {
            return ""
        }

        // The campaign is wrapped as a one-element JSON-style array, so abc becomes ["abc"];
        // appendQueryParameter percent-encodes each value, and the language is lowercased with
        // Locale.ROOT.
        val url = Uri.parse(
            RemoteConfigs.getString("type_tag_base_domain")
        ).buildUpon()
            .appendPath(RemoteConfigs.getString("type_tag_end_path"))
            .appendQueryParameter(
                "product_id",
                RemoteConfigs.getString("analytics_appid")
            )
            .appendQueryParameter(
                "product",
                RemoteConfigs.getString("analytics_extension")
            )
            .appendQueryParameter(
                "sun",
                RemoteConfigs.getString("analytics_affiliate_id")
            )
            .appendQueryParameter(
                "spectrum",
                "[\"${campaign}\"]"
            )
            .appendQueryParameter("install_date", installDate)
            .appendQueryParameter("launch_mode", dataSource.launcherMode)
            .appendQueryParameter("u_id", dataSource.uniqueUserId)
            .appendQueryParameter("lang", java.util.Locale.getDefault().language.lowercase(Locale.ROOT))
            .build()

        return url.toString()
    }
}
