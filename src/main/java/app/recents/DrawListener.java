/*
 * A view-tree draw listener with two behaviours, chosen by which constructor set kind. Kind 0 ends
 * a trace section once the launcher frame is drawn. It then posts a MessageRunnable (case 2) that
 * detaches it from the drag layer, and sets flag 4 on the container's state observer if the
 * launcher is still the container's activity. Kind 1 acts once: it takes the view out of its
 * AtomicReference, adds a global layout listener built from this listener and the view, and posts
 * the callback to the front of the main-thread queue.
 */
package app.recents;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.util.TraceHelper;
import com.android.launcher3.views.BaseDragLayer;

import java.util.concurrent.atomic.AtomicReference;

import app.perf.FirstDrawCallback;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final int kind;
    public final Object target;
    public final Object holder;
    public final Object payload;

    /**
     * Kind 0 fields: payload is the container, target is the drag layer whose observer holds this
     * listener, and holder is the launcher that onDraw compares with the container's activity.
     */
    public DrawListener(RecentsContainer controller, BaseDragLayer dragLayer, BaseDraggingActivity launcher) {
        this.kind = 0;
        this.payload = controller;
        this.target = dragLayer;
        this.holder = launcher;
    }

    public DrawListener(View view, FirstDrawCallback callback) {
        this.kind = 1;
        this.target = new Handler(Looper.getMainLooper());
        this.holder = new AtomicReference(view);
        this.payload = callback;
    }

    @Override
    public final void onDraw() {

        switch (kind) {
            case 0:
                TraceHelper.endSection("WTS-init", "Launcher frame is drawn");
                View view = (View) this.target;
                // Removal is posted rather than done here because the platform's ViewTreeObserver
                // rejects removing an OnDrawListener while draw listeners are being dispatched.
                view.post(new MessageRunnable(2, this, view));
                BaseDraggingActivity launcher = (BaseDraggingActivity) this.holder;
                RecentsContainer recentsDelegate = (RecentsContainer) this.payload;
                if (launcher == recentsDelegate.activity) {
                    DashboardObserver controller = recentsDelegate.stateObserver;
                    int drawnState = RecentsContainer.STATE_DRAWN;
                    controller.setFlag(4);
                    return;
                }
                return;
            default:
                // getAndSet(null) lets only the first draw act. Later draws read null and do
                // nothing, even while the listener stays attached.
                View view2 = (View) ((AtomicReference) this.holder).getAndSet(null);
                if (view2 != null) {
                    view2.getViewTreeObserver()
                            .addOnGlobalLayoutListener(new com.google.firebase.perf.util.c_2(this, view2));
                    ((Handler) this.target).postAtFrontOfQueue((Runnable) this.payload);
                }
                return;
        }
    }
}
