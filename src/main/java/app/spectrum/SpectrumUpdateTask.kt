/*
 * Performs one spectrum update for a given force flag and trigger point by delegating to
 * shouldMakeSpectrumCall on the shared SpectrumLauncher.spectrumHandler.
 */
package app.spectrum

import kotlinx.coroutines.CoroutineScope
import logging.Logger2

class SpectrumUpdateTask(
    private val force: Boolean,
    private val triggerPoint: SpectrumTrigger
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine body by SpectrumLauncher.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        Logger2.info(
            TAG,
            "updateSpectrum(force = $force), triggerPoint: $triggerPoint, thread: ${Thread.currentThread()}"
        )

        // A null spectrumHandler throws NullPointerException here, and it is caught; any other
        // exception from the call is logged with the same not-initialised message.
        try {
            SpectrumLauncher.spectrumHandler!!.shouldMakeSpectrumCall(force, triggerPoint)
        } catch (e: Exception) {
            Logger2.warn(
                TAG,
                "SpectrumHandler is not initialised"
            )
            e.printStackTrace();
        }
    }

    companion object {
        private const val TAG = "##SpectrumManager##"
    }
}
