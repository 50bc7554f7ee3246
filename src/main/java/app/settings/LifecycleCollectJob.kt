/*
 * Runs SettingsCollectJob each time owner reaches STARTED and cancels it when owner drops below
 * STARTED; run suspends until owner is destroyed.
 */
package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectJob(private val owner: LifecycleOwner, private val fragment: FontSettingsFragment) {
    suspend fun run() =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { SettingsCollectJob(fragment).run() }
}
