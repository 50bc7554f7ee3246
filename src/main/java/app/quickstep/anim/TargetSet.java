package app.quickstep.anim;

import com.android.launcher3.icons.ActionRunnable;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;
import com.android.systemui.shared.system.SyncRtSurfaceTransactionApplierCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Wrapper class to process and store information about various app targets.
 */
public class TargetSet {

    /**
     * True when any target, of any mode, has activityType 3.
     */
    public final boolean hasHomeTask;
    public final int mode;
    public final RemoteAnimationTargetCompat[] apps;
    public final ArrayDeque pendingTransactions;
    public final RemoteAnimationTargetCompat[] targetApps;


    /**
     * apps keeps every target and may be null; targetApps holds only those whose mode matches. A
     * null apps gives an empty targetApps.
     */
    public TargetSet(RemoteAnimationTargetCompat[] apps, int mode) {
        this.pendingTransactions = new ArrayDeque(1);
        ArrayList arrayList = new ArrayList<>();
        boolean hasHomeTask = false;
        if (apps != null) {
            RemoteAnimationTargetCompat[] targetApps = apps;
            for (RemoteAnimationTargetCompat target : targetApps) {
                if (target.mode == mode) {
                    arrayList.add(target);
                }
                hasHomeTask = hasHomeTask | (target.activityType == 3);
            }
        }
        this.apps = apps;
        // Keeps the input order of the matching targets.
        this.targetApps = (RemoteAnimationTargetCompat[]) arrayList.toArray(new RemoteAnimationTargetCompat[arrayList.size()]);
        this.mode = mode;
        this.hasHomeTask = hasHomeTask;
    }

    /**
     * Adds a transaction to the pending queue.
     */
    public final void addTransaction(SyncRtSurfaceTransactionApplierCompat transaction) {
        this.pendingTransactions.add(transaction);
    }

    /**
     * Returns the app target if the task id is in the target list, null otherwise.
     */
    public final RemoteAnimationTargetCompat getAppByTaskId(int taskId) {
        // Searches only targets of the chosen mode and returns the first match.
        RemoteAnimationTargetCompat[] targetApps = this.targetApps;
        for (RemoteAnimationTargetCompat target : targetApps) {
            if (target.taskId == taskId) {
                return target;
            }
        }
        return null;
    }

    /**
     * Takes the next transaction from the pending queue and registers a callback for after it is
     * applied. If the queue is empty, it releases all targets.
     */
    public final void applyNext() {
        // Each call consumes one queued transaction.
        SyncRtSurfaceTransactionApplierCompat transaction = (SyncRtSurfaceTransactionApplierCompat) this.pendingTransactions.poll();
        // An empty queue releases every target of any mode, so apps must be non-null by then.
        if (transaction == null) {
            RemoteAnimationTargetCompat[] apps = this.apps;
            for (RemoteAnimationTargetCompat target : apps) {
                target.release();
            }
        } else {
            transaction.addAfterApplyCallback(new ActionRunnable(this, 17));
        }

    }
}
