/*
 * Cleans up after a dialog is dismissed, casting target to the type its kind expects: a
 * BlankActivity, a dialog tracker, a multi-select tab preference or a progress dialog binding.
 * Each kind must be paired with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package app.ui;

import android.content.DialogInterface;

import ch.android.launcher.BlankActivity;
import ch.android.launcher.preferences.MultiSelectTabPreference;

// Dialog dismiss handling for several targets; kind selects the body.
public final class DismissListener implements DialogInterface.OnDismissListener {

    public DismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    public final Object target;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                BlankActivity activity = (BlankActivity) target;
                // A dismiss that comes while the activity is proceeding keeps it open; any other
                // dismiss finishes it.
                if (!activity.proceeding) {
                    activity.finish();
                }
                return;
            }
            case 1: {
                dialogs.DialogTracker tracker = (dialogs.DialogTracker) target;
                // Removes the tracker's key from the shared static SHOWN collection, so that key
                // no longer counts as shown.
                dialogs.DialogTracker.SHOWN.remove(tracker.key);
                return;
            }
            case 2: {
                MultiSelectTabPreference pref = (MultiSelectTabPreference) target;
                // An unconfirmed selection is dropped on dismiss before update() runs.
                pref.pendingSelection.clear();
                pref.update();
                return;
            }
            default: {
                // The progress dialog's looping animation stops with the dialog.
                app.binding.ProgressDialogBinding binding = (app.binding.ProgressDialogBinding) target;
                binding.animationView.cancelAnimation();
                return;
            }
        }
    }
}
