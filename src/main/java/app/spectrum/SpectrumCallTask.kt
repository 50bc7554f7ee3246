package app.spectrum

import app.result.ErrorModel
import app.result.Failure
import app.result.HttpFailure
import app.result.NetworkFailure
import app.result.OtherFailure
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * One type-tag (spectrum) call: GETs the endpoint through the handler's API service and hands the
 * TypeTagInfo to SpectrumEventListener kind 1, or the failure to kind 0 (an unsuccessful or empty
 * reply as HttpFailure, an I/O error as NetworkFailure, anything else but cancellation as
 * OtherFailure).
 */
class SpectrumCallTask(
    private val triggerPoint: SpectrumTrigger,
    private val spectrumHandler: SpectrumHandler,
    private val spectrumEndPoint: String
) {
    suspend fun run() {
        val failure: Failure = try {
            val response = spectrumHandler.spectrumApiService.getTypeTag(spectrumEndPoint)
            val typeTagInfo = response.body()
            if (response.isSuccessful && typeTagInfo != null) {
                SpectrumEventListener(spectrumHandler, triggerPoint, 1).invoke(typeTagInfo)
                return
            }
            HttpFailure(
                ErrorModel(
                    errorCode = response.code(),
                    errorBody = response.errorBody()?.string(),
                    errorMessage = response.message()
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            NetworkFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
        } catch (e: Exception) {
            OtherFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
        }
        SpectrumEventListener(spectrumHandler, triggerPoint, 0).invoke(failure)
    }
}
