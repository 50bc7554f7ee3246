/*
 * Passes the dispatcher's effect flow, wrapped with the onboarding activity, to H_2.n together
 * with a VersionLoadLambda built for the same activity.
 */
package version.onboarding

import app.flow.NavigationDispatcher
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity
import app.flowext.WrappedFlow
import sd.H_2

class CollectSelectionFlow(private val activity: BibleVersionOnboardingActivity) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        H_2.n(WrappedFlow(NavigationDispatcher.effectFlow, activity, 9), VersionLoadLambda(activity, null) as suspend (Any?) -> Unit)
    }
}
