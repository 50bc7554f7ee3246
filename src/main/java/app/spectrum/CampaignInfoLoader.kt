/*
 * Combines the stored campaign preference and the TTExp1 remote flag into one key and returns
 * fetchRemote's result for it.
 */
package app.spectrum

import abtest.RemoteConfigs

internal class CampaignInfoLoader(
    private val dataSource: SpectrumRemoteDataSource
) {

    suspend fun load(): String {
        val campaign = dataSource.prefs.getString("campaign", null)
        val TTExp1  : Boolean = RemoteConfigs.getBoolean("TTExp1")

            return dataSource.fetchRemote("campaign=$campaign,TTExp1=$TTExp1");

    }
}
