/*
 * Names the onboarding states; the step argument is passed in but not stored as a property.
 */
package com.welrovan.android.teltavo.presentation.splash.ui

import androidx.annotation.Keep

@Keep
enum class BibleOnBoardingState(step: Int) {
    INTRO(0), SET_DEFAULT(1), CHOOSER_FROM_WELCOME(3), CHOOSER_FROM_FALLBACK(4), FALLBACK(5), END(6)
}
