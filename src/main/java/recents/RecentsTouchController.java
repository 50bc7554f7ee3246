/*
 * Touch controller for task views that treats recents as interactive only while its window has
 * focus; the activity must be a RecentsActivity.
 */
package recents;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.uioverrides.touchcontrollers.TaskViewTouchController;
import com.android.quickstep.RecentsActivity;

public final class RecentsTouchController extends TaskViewTouchController {
    public RecentsTouchController(BaseDraggingActivity activity) {
        super(activity);
    }

    public final boolean isRecentsInteractive() {
        return ((RecentsActivity) this.mActivity).hasWindowFocus();
    }
}
