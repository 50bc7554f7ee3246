/*
 * Runs in the background and first stores the advertising ID in the hotwords device config and in
 * PreferenceStore, then builds a type-tag URL. The URL is made from remote config strings, the
 * install date and an MD5 hex digest of campaign data. It then logs an analytics event and runs a
 * SpectrumCallTask on that URL. A failure while reading the ID is only logged and the rest still
 * runs.
 */
package ch.android.launcher.worker

import abtest.RemoteConfigs
import analytics2.AnalyticsDelegate
import animation.PrefsHolder
import app.hotwords.HotwordsDefaults
import app.hotwords.HotwordsSdk
import app.preferences.PreferenceStore
import app.spectrum.SpectrumCallTask
import app.spectrum.SpectrumLauncher
import app.spectrum.SpectrumTrigger
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.welrovan.android.model.CustomAnalyticsEvent
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import data.HotwordsRepository
import dateutil.formatUtcDate
import logging.Logger2

class YahooTypeTagWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    val appContext: Context = context

    override suspend fun doWork(): Result {
        Logger2.d("YahooTypeTagWorker", "YahooTypeTagWorker doWork method called")

        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
            Logger2.d("YahooTypeTagWorker", "AdvertisingIdInfo - ${adInfo.id}")
            // A null ID leaves both stored values unchanged.
            adInfo.id?.let {
                // Obtain the shared API client before updating its device config
                (HotwordsDefaults.DEFAULT_CAPACITY.value as HotwordsRepository)::class.java
                HotwordsSdk.appConfig?.device?.ifa = it
                PreferenceStore.putString("advertising_id", it)
            }
        } catch (e: Exception) {
            Logger2.logException("YahooTypeTagWorker", e.message, e)
        }

        val base_domain = RemoteConfigs.getString("type_tag_base_domain")
        val end_path = RemoteConfigs.getString("type_tag_end_path")
        val product_id = RemoteConfigs.getString("analytics_appid")
        val productName = RemoteConfigs.getString("analytics_extension")
        val publisherId = RemoteConfigs.getString("analytics_affiliate_id")
        // A missing install time falls back to 0L before it is formatted.
        val date = PrefsHolder.prefsHolder(applicationContext).store
            .getLong("app_install_time", 0L).formatUtcDate("EEE MMM d yyyy")
        val campaign = PrefsHolder.prefsHolder(applicationContext).store.getString("campaign", null)
        val TTExp1 = RemoteConfigs.getString("TTExp1")
        // A missing campaign becomes the text "null", for example "campaign=null,TTExp1=a".
        val conversionData = "campaign=$campaign,TTExp1=$TTExp1"
        Log.d("YahooTypeTagWorker", "conversion data: $conversionData")
        // Each digest byte becomes two lowercase hex characters, which gives 32 characters for
        // MD5; if MD5 is unavailable, the spectrum is an empty string.
        val spectrumValue = try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(conversionData.toByteArray())
            val array = messageDigest.digest()
            val stringBuilder = StringBuilder()
            for (b in array) {
                // Masking turns a negative byte such as -1 into 255 ("ff"), and a small value such
                // as 10 ("a") is padded to "0a".
                val hex = Integer.toHexString(b.toInt() and 0xff)
                var hexString: String
                hexString = if (hex.length < 2) {
                    "0$hex"
                } else {
                    hex
                }
                stringBuilder.append(hexString)
            }
            val spectrum = stringBuilder.toString()
            Pair(conversionData, spectrum)
        } catch (e: NoSuchAlgorithmException) {
            Pair(conversionData, "")
        }

        val spectrum = spectrumValue.second
        // Uri.Builder percent-encodes each path segment and query value, so a slash in end_path
        // becomes %2F and the bracketed spectrum, for example ["3f…"], is escaped.
        val typeTagUrl = Uri.parse(base_domain).buildUpon()
            .appendPath(end_path)
            .appendQueryParameter("product_id", product_id)
            .appendQueryParameter("product", productName)
            .appendQueryParameter("sun", publisherId)
            .appendQueryParameter("spectrum", "[\"$spectrum\"]")
            .appendQueryParameter("install_date", date)
            .build().toString()
        Log.d("YahooTypeTagWorker", "get type tag url: $typeTagUrl")

        val event = CustomAnalyticsEvent.Event
            .newEvent("getSpectrum_from_worker")
        AnalyticsDelegate.logEvent(event)
        // The type-tag call: its answer is stored as the refresh stores it (SpectrumResponseHandler).
        SpectrumCallTask(SpectrumTrigger("YahooTypeTagWorker"), SpectrumLauncher.spectrumHandler, typeTagUrl).run()
        return Result.success()
    }
}
