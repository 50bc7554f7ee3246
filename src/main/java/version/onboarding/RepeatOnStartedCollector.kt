/*
 * Runs CollectSelectionFlow for the activity each time the owner reaches STARTED.
 * repeatOnLifecycle cancels that run when the owner drops below STARTED.
 */
package version.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity

class RepeatOnStartedCollector(
    private val owner: LifecycleOwner,
    private val activity: BibleVersionOnboardingActivity
) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED ) {
            CollectSelectionFlow(activity).invoke()
        }
    }
}
