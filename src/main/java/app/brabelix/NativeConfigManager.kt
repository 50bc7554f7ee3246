/*
 * Calls the device config API with retry and logs analytics events for the call, its success and
 * its failure. fetchDeviceConfig wraps this manager in a DeviceConfigFetcher, so the request goes
 * through deviceConfigApiService, and hands the fetch to fetchWithRetry. A non-success result goes
 * to reportFetchFailure, which turns it into an event name, a reason tag and an error code. Every
 * outcome other than a DeviceTheme success value ends in null, so callers can fall back.
 */
package app.brabelix

import app.result.DataFailure
import app.result.ErrorModelProvider
import app.result.ErrorResult
import app.result.HttpFailure
import app.result.NetworkFailure
import app.result.OtherFailure
import app.result.SuccessResult
import app.result.TimeoutFailure
import app.result.UnknownHostFailure
import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import configapi.AppConfig2
import app.search3.SearchUtils
import logging.Logger2
import network.fetchWithRetry

internal class NativeConfigManager(val deviceConfigApiService: AppConfig2) {

    private fun reportFetchFailure(error: ErrorModelProvider?) {
        // The first element is the failure's numeric error code as text and the second is a reason
        // tag. A null error or an unlisted type gives "Unknown Error" for both.
        val (failType, reason) = when (error) {
            is HttpFailure -> error.errorModel.errorCode.toString() to "http_failure"
            is NetworkFailure -> error.errorModel.errorCode.toString() to "IO_failure"
            is TimeoutFailure -> error.errorModel.errorCode.toString() to "timeout_failure"
            is UnknownHostFailure -> error.errorModel.errorCode.toString() to "unknown_host_failure"
            is DataFailure -> error.errorModel.errorCode.toString() to "parsing_data_failure"
            is OtherFailure -> error.errorModel.errorCode.toString() to "other_case_failure"
            else -> "Unknown Error" to "Unknown Error"
        }
        val logEvent = if (reason == "parsing_data_failure") {
            "platform_launcher_profile_api_malformed"
        } else {
            "platform_launcher_profile_api_failed"
        }
        // Parsing failures log the malformed event with no extra arguments. Every other reason,
        // including the unknown case, logs the failed event with the reason and the error code.
        if (reason == "parsing_data_failure") {
            SearchUtils.logEventWithDefaults(logEvent)
        } else {
            SearchUtils.logEventWithDefaults(
                logEvent,
                reason,
                failType
            )
        }

    }

    suspend fun fetchDeviceConfig(params: Map<String, String>): DeviceTheme? {
        return try {
            SearchUtils.logEventWithDefaults("platform_launcher_profile_api_called")
            val fetcher = DeviceConfigFetcher(this, params)
            // The onError callback does nothing, so a failure is seen only through the returned
            // result.
            when (val response = fetchWithRetry(fetch = { fetcher.fetch() }, onError = { })) {
                is SuccessResult -> {
                    Logger2.log("##NativeConfigManager", "getNativeDeviceConfig:  response Sucesss + $response")

                    (response.successVal as? DeviceTheme)?.let {
                        // The success event carries the sizes of activeFeatures, homeshorcuts and
                        // plusoneshorcuts from the returned theme.
                        SearchUtils.logEventWithDefaults(
                            "platform_launcher_profile_api_success",
                            it.activeFeatures.size,
                            it.homeshorcuts.size,
                            it.plusoneshorcuts.size
                        )
                    }
                    // A success value that is not a DeviceTheme skips the success event above and
                    // returns null.
                    return response.successVal as? DeviceTheme
                }

                else -> {
                    // A result that is not an ErrorResult yields a null error, which
                    // reportFetchFailure logs as "Unknown Error".
                    val error = (response as? ErrorResult)?.errorVal as ErrorModelProvider?
                    reportFetchFailure(error)
                    Logger2.log("##NativeConfigManager", "getNativeDeviceConfig: No valid response received + $response")
                    null
                }
            }
        } catch (e: Exception) {
            // Any exception from the steps above, including event logging, is dropped and reported
            // as no theme.
            null
        }
    }

}
