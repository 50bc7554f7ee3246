/*
 * Records the device advertising id and logs an app_active analytics event that carries the
 * current font scale. The id lookup is best effort: any exception is logged, the event is still
 * sent, and the worker always reports success.
 */
package ch.android.launcher.worker

import logging.Logger2
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import analytics2.AnalyticsDelegate
import app.hotwords.HotwordsDefaults
import data.HotwordsRepository
import app.hotwords.HotwordsSdk
import app.preferences.PreferenceStore
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.welrovan.android.model.CustomAnalyticsEvent

class AppActiveWorker(val context: Context, workParams: WorkerParameters) : CoroutineWorker(context, workParams) {

    override suspend fun doWork(): Result {
        Log.d(TAG, "app active worker called")

        try {
            // This call blocks on Play services and must not run on the main thread;
            // CoroutineWorker runs doWork off the main thread.
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            Logger2.d(TAG, "AdvertisingIdInfo - ${advertisingIdInfo.getId()}")
            // A null id leaves both the SDK device config and the stored preference untouched.
            advertisingIdInfo.getId()?.also { ifa ->
                (HotwordsDefaults.DEFAULT_CAPACITY.value as HotwordsRepository)::class.java
                HotwordsSdk.appConfig?.device?.ifa = ifa
                PreferenceStore.putString("advertising_id", ifa)
            }
        } catch (e: Exception) {
            Logger2.logException(TAG, e.message, e)
        }


        val eventDetails = CustomAnalyticsEvent.Event.newEvent("app_active")
        val fontScale = context.resources.configuration.fontScale
        eventDetails.addProperty("mobile_font_size", fontScale)
        AnalyticsDelegate.logEvent(eventDetails)

        return Result.success()
    }

    companion object {
        const val TAG = "AppActiveWorker"
    }
}
