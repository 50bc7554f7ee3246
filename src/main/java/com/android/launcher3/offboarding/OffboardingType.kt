/*
 * Integer codes for offboarding screens, plus a source-only annotation marking parameters that
 * take them.
 */
package com.android.launcher3.offboarding

object OffboardingType {
    const val NONE = -1000
    const val FEEDBACK_INFO = 1000
    const val FEEDBACK_LIKE = 2000
    const val FEEDBACK_IMPROVE = 3000
    const val FEEDBACK_FINAL_PAGE = 4000

    @Retention(AnnotationRetention.SOURCE)
    annotation class ScreenType
}
