/*
 * Throttles and runs the spectrum request: shouldMakeSpectrumCall checks the cooling period
 * through isCallGapElapsed, then the network monitor, and only then calls callAndSaveSpectrum.
 * That method builds the endpoint with SpectrumUrlBuilder on the IO dispatcher, skips the request
 * when the endpoint is empty, and runs SpectrumCallTask on IO. Both paths share the callInProgress
 * flag: it is set before the task and cleared after the task returns, and while it is set
 * isCallGapElapsed and callAndSaveSpectrum refuse new work.
 */
package app.spectrum

import abtest.RemoteConfigs
import analytics2.AnalyticsDelegate
import app.search3.NetworkMonitor2
import app.search3.SharedPreferencesDataStore
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2

class SpectrumHandler(
    @JvmField val prefs: SharedPreferencesDataStore,
    val spectrumApiService: SpectrumApiService,
    private val dataSource: SpectrumDataSource,
    @JvmField val coroutineScope: CoroutineScope
) {

    companion object {
        private const val TAG = "##SpectrumHandler##"
    }

    // for not allow two spectrum calls at same time;
    private var callInProgress: Boolean = false
    private val connectivity = NetworkMonitor2

    suspend fun callAndSaveSpectrum(triggerPoint: SpectrumTrigger) {
        val threadName = Thread.currentThread().name

        Logger2.info(
            TAG,
            "callAndSaveSpectrumData() $triggerPoint, onThread - $threadName"
        )

        // dataSource must be a SpectrumRemoteDataSource; any other SpectrumDataSource makes this
        // cast throw ClassCastException.
        val spectrumUrlBuilder: SpectrumUrlBuilder = SpectrumUrlBuilder(dataSource as SpectrumRemoteDataSource)

        val spectrumEndPoint = withContext(Dispatchers.IO) {
            spectrumUrlBuilder.build()
        }
        Logger2.info(TAG, "spectrumEndPoint: $spectrumEndPoint")

        // SpectrumUrlBuilder returns an empty string when type_tag_base_domain is empty in remote
        // config, so then neither the request nor the analytics event happens.
        if (spectrumEndPoint.isEmpty()) {
            Logger2.info(
                TAG, "spectrum baseUrl is empty from remoteConfig"
            )
        } else {
            if (callInProgress) {
                Logger2.info(TAG, "OnGoing Spectrum call so ignoring this request")
                return
            }
            // Set before switching to IO so that calls made while the task runs return at the
            // check above.
            callInProgress = true
            val customEvent = CustomAnalyticsEvent.Event.newEvent("getSpectrum_API_Called")
                .addProperty("strvalue", triggerPoint.location)
            AnalyticsDelegate.logEvent(customEvent)

            withContext(Dispatchers.IO) {
                SpectrumCallTask(triggerPoint, spectrumHandler = this@SpectrumHandler, spectrumEndPoint).run()
            }.also {
                callInProgress = false
            }
        }
    }

    suspend fun isCallGapElapsed(force: Boolean): Boolean {
        if (callInProgress) {
            Logger2.info(TAG, "OnGoing Spectrum call so ignoring this request")
            return false
        }
        if (force) // if force is true call spectrum api immediately
            return true

        // lastCallTime comes from LastSpectrumCallTimeReader, run on the IO dispatcher, and the
        // gap below is measured from it in milliseconds.
        @Suppress("UNCHECKED_CAST")
        val lastCallTime = withContext(Dispatchers.IO, LastSpectrumCallTimeReader(this, null) as suspend CoroutineScope.() -> Long)

        val currentTime = System.currentTimeMillis()

        // A zero value falls back to 6 hours, which is 21,600,000 ms; for example, a last call 7
        // hours ago gives 25,200,000 > 21,600,000, so the result is true.
        val timeGap: Long =
            if (RemoteConfigs.getCache().getLong("spectrum_calls_gap_time_millis") == 0L) {
                1000L * 60 * 60 * 6 // 6 hrs.
            } else
                RemoteConfigs.getCache().getLong("spectrum_calls_gap_time_millis")

        val callGapTime = currentTime - lastCallTime

        Logger2.info(
            TAG,
            "Call gap: ${callGapTime / 1000} secs, required: ${timeGap / 1000} secs"
        )

        // The comparison is strict, so a gap exactly equal to timeGap still counts as cooling.
        if (callGapTime > timeGap) {
            return true
        } else {
            Logger2.info(TAG, "Last spectrum call cooling period is not completed yet.")
            return false;
        }
    }

    suspend fun shouldMakeSpectrumCall(force: Boolean, triggerPoint: SpectrumTrigger): Boolean {
        if (!isCallGapElapsed(force)) {
            Logger2.info(
                TAG, "Not making spectrum call"
            )
            return false
        }
        // checks internet connectivity.
        if (!connectivity.started.get()) {
            Logger2.info(
                TAG, "No internet connection so ignoring this request"
            )
            return false
        } else {
            // The reachability check runs only once the monitor has started.
            if (!connectivity.runInScope()) {
                Logger2.info(
                    TAG, "No internet connection so ignoring this request"
                )
                return false
            }
        }

        // if gap is elapsed then call spectrum
        callAndSaveSpectrum(triggerPoint)
        return true
    }
}
