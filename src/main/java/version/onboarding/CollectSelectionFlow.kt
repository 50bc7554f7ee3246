package version.onboarding

import app.flow.NavigationDispatcher
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity
import operators.FlowOperator
import sd.H_2

/**
 * RepeatOnStartedCollector runs this only while its owner is at least STARTED.
 */
class CollectSelectionFlow(private val activity: BibleVersionOnboardingActivity) {
    suspend operator fun invoke() {
        H_2.n(FlowOperator(NavigationDispatcher.effectFlow, 9)) { activity.handleNavigationEvent(it) }
    }
}
