/*
 * Wraps a zero-argument call on a bound receiver as a NoArgAction. The index decides both the
 * reflective metadata passed to FunctionReferenceImpl and which method invoke calls on that
 * receiver.
 */
package app.ui

import app.callbacks3.NoArgAction
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference: index 0 refreshes the hide-clock state, the others update the smartspace provider. */
class StateRefreshReference(obj: Any?, val index: Int) : FunctionReferenceImpl(
    0,
    obj,
    when (index) {
        /**
         * For indices 0 to 4, the owner, name and signature chosen here describe the method that
         * invoke actually calls.
         */
        1, 2, 3, 4 -> LauncherPrefs::class.java
        else -> crItemClickCoroutine::class.java
    },
    when (index) {
        1, 2, 3, 4 -> "updateSmartspaceProvider"
        else -> "refreshHideClockState"
    },
    when (index) {
        1, 2, 3, 4 -> "updateSmartspaceProvider()V"
        else -> "refreshHideClockState()V"
    },
    0,
), NoArgAction {

    override fun invoke() {
        when (index) {
            // The receiver is the obj given at construction, and the cast throws
            // ClassCastException if it is not the type expected for the index.
            0 -> (receiver as crItemClickCoroutine).refreshHideClockState()
            1 -> (receiver as LauncherPrefs).updateSmartspaceProvider()
            2 -> (receiver as LauncherPrefs).updateSmartspaceProvider()
            3 -> (receiver as LauncherPrefs).updateSmartspaceProvider()
            else -> (receiver as LauncherPrefs).updateSmartspaceProvider()
        }
    }
}
