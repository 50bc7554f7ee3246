/*
 * Runs readerInit each time the owner reaches STARTED, cancels it below STARTED, and suspends
 * until the owner is destroyed.
 */
package app.reader2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleOwner.readerLifecycleLaunch(reader: ReaderFragment) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        reader.readerInit()
    }
}
