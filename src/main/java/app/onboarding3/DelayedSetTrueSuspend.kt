/*
 * Suspends for videoTimeout milliseconds, then marks the video as shown.
 */
package app.onboarding3

suspend fun _delaySetTrue(videoTimeout: Long, viewModel: OnboardingViewModel) {
    kotlinx.coroutines.delay(videoTimeout)
    viewModel.videoShown.value = true
}
