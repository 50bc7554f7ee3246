/*
 * Creates a snackbar attached to a suitable ancestor of a given view and hands it to the shared
 * SnackbarQueue for display. make walks up from the view to choose the parent, picks a content
 * layout based on two theme attributes, and sets the message text and a duration of -1.
 * scheduleDisplay then works under the queue's lock: it either refreshes the timeout of the
 * snackbar already on screen, or stores this one as the next record and asks the current one to be
 * dismissed.
 */
package app.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class CustomSnackbar extends BaseSnackbar {
    // Theme attributes that decide which content layout is inflated
    public static final int[] THEME_ATTRS = new int[] {
            2130969871,
            2130969873
    };

    /**
     * Taken from the parent's context in the constructor and used to scale display timeouts.
     */
    public final AccessibilityManager accessibilityManager;

    public CustomSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout callback) {
        super(context, parent, content, callback);
        accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService("accessibility");
    }

    public static CustomSnackbar make(View view, int textRes) {
        final CharSequence text = view.getResources().getText(textRes);
        ViewGroup target = null;
        View current = view;
        // A CoordinatorLayout or the window's content FrameLayout ends the walk at once. Any other
        // FrameLayout is kept as target and overwritten by each FrameLayout higher up; for a view
        // inside FrameLayout A inside FrameLayout B under a LinearLayout root, target ends as B.
        do {
            if (current instanceof CoordinatorLayout) {
                target = (ViewGroup) current;
                break;
            } else if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    target = (ViewGroup) current;
                    break;
                }
                // Remembered as a fallback while walking further up
                target = (ViewGroup) current;
            }
            View parent = null;
            ViewParent viewParent = current.getParent();
            if (viewParent instanceof View) {
                parent = (View) viewParent;
            }
            current = parent;
        } while (current != null);
        if (target == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = target.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each attribute resolves to a resource id, or to -1 when the theme lacks it; the first
        // layout is chosen only when both resolve. The TypedArray is recycled right after reading,
        // as Android requires.
        TypedArray array = context.obtainStyledAttributes(THEME_ATTRS);
        int buttonTextStyle = array.getResourceId(0, -1);
        int textStyle = array.getResourceId(1, -1);
        array.recycle();
        SnackbarContentLayout layout = (SnackbarContentLayout)
                inflater.inflate(buttonTextStyle != -1 &&
                        textStyle != -1 ? 2131624376
                        : 2131624113, target, false);
        CustomSnackbar snackbar = new CustomSnackbar(context, target, layout, layout);
        ((SnackbarContentLayout) snackbar.contentView.getChildAt(0)).getMessageView().setText(text);
        snackbar.duration = -1;
        return snackbar;
    }

    public final void scheduleDisplay() {
        SnackbarQueue manager = SnackbarQueue.getInstance();
        int duration = this.duration;
        // -2 is passed through untouched; every other duration goes through the accessibility
        // manager's recommended timeout.
        int durationMs = (duration == -2) ? -2 : accessibilityManager
                .getRecommendedTimeoutMillis(duration, 3);
        SnackbarRecord managedSnackbar = record;
        synchronized (manager.lock) {
            if (manager.isCurrent(managedSnackbar)) {
                UpdateScheduler current = manager.currentRecord;
                current.timeout = durationMs;
                manager.handler.removeCallbacksAndMessages(current);
                manager.scheduleTimeout(manager.currentRecord);
            } else {
                boolean shouldReschedule;
                UpdateScheduler next = manager.nextRecord;
                if (next != null && managedSnackbar != null && next.recordRef.get() == managedSnackbar) {
                    shouldReschedule = true;
                } else {
                    shouldReschedule = false;
                }
                if (shouldReschedule) {
                    manager.nextRecord.timeout = durationMs;
                } else {
                    manager.nextRecord = new UpdateScheduler(durationMs, managedSnackbar);
                }
                UpdateScheduler current = manager.currentRecord;
                // With no current snackbar, or one whose record is gone, the next record is shown
                // at once. Otherwise the current one is sent a dismiss with event 4, and the next
                // record stays queued.
                if (current == null || !manager.dispatchDismiss(current, 4)) {
                    manager.currentRecord = null;
                    manager.showNext();
                }
            }
        }
    }
}
