/*
 * Applies a spectrum response, given as a TypeTagInfo, to app state. handle first requires both
 * searchUrl and typeTag; if either is null or empty, it logs getSpectrum_API_SUCCESS and stops
 * without storing anything. Otherwise it records the call time, saves the search base URL on IO
 * through SearchBaseUrlSaver, and pushes the hotword type tag into the hotwords prefs and
 * AppConfig. It then stores the partner type tag and the experiment values, clears every
 * registered analytics listener, and logs the same success event.
 */
package app.spectrum

import analytics2.AnalyticsDelegate
import analytics2.ListenerRegistry
import app.hotwords.HotwordsSdk
import app.search2.YahooUrlUtil
import ch.android.launcher.model.TypeTagInfo
import com.lorrovia.app.android.hotwords.domain.models.AppConfig
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import dordador.sdk.PopularWordSdk
import prefs.HotwordPrefsProvider

class SpectrumResponseHandler(
    private val tagInfo: TypeTagInfo,
    private val spectrumHandler: SpectrumHandler,
    private val triggerPoint: SpectrumTrigger
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine body by SpectrumEventListener.
    override suspend fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        if (tagInfo.searchUrl.isNullOrEmpty()) {
            Logger2.warn(TAG, "searchUrl or typeTag in spectrum response are empty.")
            val customEvent = CustomAnalyticsEvent.Event.newEvent("getSpectrum_API_SUCCESS")
                .addProperty("strvalue", tagInfo.searchUrl)
                .addProperty("strvalue2", tagInfo.searchProvider)
                .addProperty("strvalue3", triggerPoint.location)
            AnalyticsDelegate.logEvent(customEvent)
            return
        }
        if (tagInfo.typeTag.isNullOrEmpty()) {
            Logger2.warn(TAG, "searchUrl or typeTag in spectrum response are empty.")
            val customEvent = CustomAnalyticsEvent.Event.newEvent("getSpectrum_API_SUCCESS")
                .addProperty("strvalue", tagInfo.searchUrl)
                .addProperty("strvalue2", tagInfo.searchProvider)
                .addProperty("strvalue3", triggerPoint.location)
            AnalyticsDelegate.logEvent(customEvent)
            return
        }
        val typeTag = tagInfo.typeTag
        // Written only after both checks pass, so an incomplete response leaves the stored last
        // call time unchanged.
        spectrumHandler.prefs.putLong("KEY_LAST_SPECTRUM_CALL_TIME", System.currentTimeMillis())
        YahooUrlUtil.overflowUrl = tagInfo.overflowUrl
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, SearchBaseUrlSaver(spectrumHandler, tagInfo.searchUrl, null) as suspend CoroutineScope.() -> Unit?)
        //set hot Word tag  SDK...
        val hotWordTypeTag: String? = tagInfo.hotWordTypeTag
        PopularWordSdk.getInstance()
        val hSdk = HotwordsSdk
        // A null hotWordTypeTag leaves both the hotwords prefs and AppConfig untouched; the prefs
        // write also needs a live context from HotwordsSdk.contextRef.
        hotWordTypeTag?.let {
            hSdk.contextRef?.get()?.let { context ->
                val hotwordPrefs =
                    HotwordPrefsProvider.get(context)?.prefs
                hotwordPrefs?.edit()?.putString("hotwords_typetag", hotWordTypeTag)
                    ?.apply()
            }
        }
        val appConfig: AppConfig? = hSdk.appConfig
        if (appConfig != null && hotWordTypeTag != null) {
            appConfig.typeTag = hotWordTypeTag
        }

        // This stores the response's typeTag, which is separate from the hotword type tag handled
        // above.
        spectrumHandler.prefs.putString("partner_type_tag", typeTag)
        //update Ab exp from typeTag API
        val currentABExp = spectrumHandler.prefs.getString("ABExp6", null)
        // Checked before the new abExp6 is stored below, so Platform_ABExp_Updated is logged only
        // while no ABExp6 value has been saved yet.
        if (currentABExp.isNullOrEmpty()) {
            Logger2.info(TAG, "ABEXP6 is not set in sharedPref")
            val customEvent = CustomAnalyticsEvent.Event.newEvent("Platform_ABExp_Updated")
            AnalyticsDelegate.logEvent(customEvent)
        }
        // A null abExp6 or ExpID keeps whatever value was stored before; neither is ever cleared
        // here.
        tagInfo.abExp6?.also {
            Logger2.info(TAG, "abExp6: $it")
            spectrumHandler.prefs.putString("ABExp6", it)
        }
        tagInfo.ExpID?.also {
            Logger2.info(TAG, "ExpID: $it")
            spectrumHandler.prefs.putString("ExpID", it)
        }

        Logger2.info(TAG, "updating partnerInfo in Analytics")
        AnalyticsDelegate.getDelegate()
        Logger2.info("##AnalyticsDelegate##", "firePartnerInfoChange() called")
        // notify every registered analytics listener about the partner info change: each
        // rebuilds its default params
        for (listener in ListenerRegistry.instance.listeners) {
            listener.clear()
        }
        // Logged with the same name and properties as the early-return cases, so the event alone
        // does not tell a full update from a rejected response.
        val customEvent = CustomAnalyticsEvent.Event.newEvent("getSpectrum_API_SUCCESS")
            .addProperty("strvalue", tagInfo.searchUrl)
            .addProperty("strvalue2", tagInfo.searchProvider)
            .addProperty("strvalue3", triggerPoint.location)
        AnalyticsDelegate.logEvent(customEvent)
    }

    companion object {
        private const val TAG = "##SpectrumHandler##"
    }
}
