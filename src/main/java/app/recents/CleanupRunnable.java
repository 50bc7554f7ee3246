/*
 * Runs one small teardown step chosen by kind: nothing for 0, cancelling the running recents
 * animation for 1, forcing a class to initialize for 2, and destroying the shared session in
 * SessionHolder for any other value.
 */
package app.recents;

import com.android.systemui.shared.system.ActivityManagerWrapper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import overview.OverviewDelegate;
import session.SessionHandler;
import session.SessionHolder;

public final class CleanupRunnable implements Runnable {
    public final int kind;

    public CleanupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 are matched exactly; every other value, negatives included, reaches the
        // session teardown.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                {
                    // only touches the class so that it is initialized
                    int marker = OverviewDelegate.INIT_MARKER;
                    ActivityManagerWrapper.getInstance().cancelRecentsAnimation(true);
                    return;
                }
            case 2:
                {
                    // only touches the class so that it is initialized
                    int marker = AlarmManagerSchedulerBroadcastReceiver.a_2;
                    return;
                }
            default:
                SessionHandler sessionHandler = SessionHolder.instance;
                if (sessionHandler != null) {
                    sessionHandler.onDestroy();
                }
                // Cleared after onDestroy so the handler is torn down before the shared reference
                // is dropped, and cleared even when it was already null.
                SessionHolder.instance = null;
                return;
        }
    }
}
