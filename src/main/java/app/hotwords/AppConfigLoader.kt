/*
 * Prepares the shared SDK app configuration for one hotwords request and then sends it. The
 * suspend invoke checks the count and the config, reporting either problem through the callback.
 * Otherwise it writes the count into each placement, sets a fresh id and, when remote
 * configuration exists, adds user keywords and install and click stats. All setters act on
 * HotwordsSdk.appConfig in place, so the request built in makeCall carries these values.
 */
package app.hotwords

import android.support.v4.media.m_2
import com.lorrovia.app.android.hotwords.data.models.Hotword
import com.lorrovia.app.android.hotwords.domain.models.AppConfig
import com.lorrovia.app.android.hotwords.domain.models.ClientRequest
import core.HotwordsException
import core.KeywordTransform
import handlers.FailureHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.Logger2
import app.search4.RecentSearchLoader
import kotlinx.coroutines.Dispatchers
import app.util2.AppHelper
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * This is a custom coroutine that collects information from the
 * phone to call home and get key words for [Hotword] that the
 * user might like.
 *
 * @param placement - The ad placement.
 * @param count     - How many [Hotword] do you want to show in the module.
 * @param callback  - The callback that gives you either a list of ketwords or an error.
 */
class AppConfigLoader(
    private val count: Int,
    private val callback: HotwordsCallback<ArrayList<Hotword>>,
    private val placement: String?
) {
    suspend operator fun invoke() {
        // This is called before appConfig is read below, so any refresh it makes is seen by the
        // checks and setters.
        HotwordsSdk.refreshConfigIfChanged()

        // A count of 0 or above 10 ends the call here with an error; for example 11 fails while 10
        // passes.
        if (count == 0 || count > 10) {
            val msg = String.format(
                "\n*********************************************************************************\n" +
                "* " + "Failed to get key words" + "*" + "\n" +
                "* " + "The specified count should be greater than 0 and less than %s" + "\n" +
                "*********************************************************************************\n",
                10
            )

            Logger2.error("l", msg)
            callback.onError(HotwordsException(msg))
            return
        }

        val config = HotwordsSdk.appConfig
        // Without a config nothing can be sent, so the caller gets an error and no request is
        // made.
        if (config == null) {
            val msg = "\n*********************************************************************************\n" +
                "* Failed to read the config file*\n" +
                "* Make sure you have added src/main/assets/hotwords_config.xml*\n" +
                "* Read here for more info:*\n" +
                "*********************************************************************************\n"

            Logger2.error("l", msg)
            callback.onError(HotwordsException(msg + " The config file could not be parsed correctly"))
            return
        }

        var maybePlacements = config.getPlacements()
        if (maybePlacements != null) {
            // Every placement gets the same requested count, and a null list is skipped.
            for (p in maybePlacements) {
                p.setPlcmtcnt(count)
            }
        }

        HotwordsSdk.appConfig?.setId(UUID.randomUUID().toString())

        val remoteCfg = HotwordsSdk.remoteConfig
        // The user keywords and the install and click stats below are set only when remote
        // configuration exists; otherwise these setters are skipped.
        if (remoteCfg != null) {
            // builds and attaches User
            val user = AppConfig.User()
            run {
                @Suppress("UNCHECKED_CAST")
                val recent = withContext(
                    Dispatchers.IO,
                    RecentSearchLoader(2, null) as suspend CoroutineScope.() -> List<Any?>
                )
                user.setKeywords(
                    if (recent.isEmpty()) ""
                    else qd.n_2.l2(",", recent.joinToString(",", transform = KeywordTransform))
                )
                val appConfig = HotwordsSdk.appConfig
                if (appConfig != null) {
                    appConfig.setUser(user)
                }
            }

            // stamps onto App
            run build17@{
                val cfg = HotwordsSdk.appConfig

                if (cfg == null)
                    return@build17

                val provider = remoteCfg.manager
                // If no install time was stored, the default is now, so the day count is 0; toDays
                // truncates, so 36 hours gives 1.
                val installTs = provider.getPreferences().getLong("app_install_time", System.currentTimeMillis())

                val nowMs = System.currentTimeMillis()
                val daysSinceInstall =
                    TimeUnit.MILLISECONDS.toDays(nowMs - installTs)

                cfg.setDaysSinceInstall(daysSinceInstall)
            }

            val now = System.currentTimeMillis()
            // A missing click timestamp defaults to 0, so the gap is tens of thousands of days and
            // the user is not a clicker.
            val lastClickMs = remoteCfg.manager.getPreferences().getLong("popular_search_click_timestamp", 0L)
            val daysSinceClick = TimeUnit.MILLISECONDS.toDays(now - lastClickMs)
            // Truncated days up to 7 count as a recent click: 7 days 20 hours gives 7 and so 1,
            // while 8 days gives 0.
            val isClicker = if (daysSinceClick <= 7L) 1 else 0
            HotwordsSdk.appConfig?.setClicker(isClicker)

            // This uses the same key and default as the days-since-install step, so a missing
            // value stores the current time as the install date.
            val installDateMillis = remoteCfg.manager.getPreferences().getLong(
                "app_install_time",
                System.currentTimeMillis()
            )
            HotwordsSdk.appConfig?.setInstallDate(installDateMillis)

            val installVersionValue =
                remoteCfg.manager.getPreferences().getString("app_install_version_name_pref", null)
            HotwordsSdk.appConfig?.setInstallVer(installVersionValue)
        }

        makeCall(placement, callback)
    }

    /**
     * Wraps the placement and config in a ClientRequest and passes it to AppHelper.execute with
     * success and failure handlers that share handlerArgs. If the placement, config or service api
     * is null, nothing is sent and the callback is not called.
     */
    private fun makeCall(
        ptm: String?,
        callback: HotwordsCallback<ArrayList<Hotword>>
    ) {
        val handlerArgs = m_2(3, ptm, callback)
        val config = HotwordsSdk.appConfig

        if (config != null && ptm != null) {
            val clientReq = ClientRequest(
                ptm,
                config
            )

            val service = HotwordsSdk.serviceProvider?.api

            if (service != null) {
                AppHelper.execute(
                    service,
                    HotwordsSdk.scope,
                    clientReq,
                    ResponseHandler(0, handlerArgs, ptm),
                    FailureHandler(handlerArgs, 1),
                )
            }
        }
    }
}
