/*
 * Dialog button handler for a BlankActivity: kind 0 finishes the activity, and any other kind
 * calls proceed() on it.
 */
package app.ui;

import android.content.DialogInterface;

import ch.android.launcher.BlankActivity;

public final class ClickListener implements DialogInterface.OnClickListener {

    public ClickListener(BlankActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int kind;

    public final BlankActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                BlankActivity activity_ = activity;
                int code = BlankActivity.code;
                activity_.finish();
                return;
            }
            // Every kind other than 0, not only 1, takes this branch.
            default: {
                BlankActivity activity_ = activity;
                int code = BlankActivity.code;
                activity_.proceed();
                return;
            }
        }
    }
}
