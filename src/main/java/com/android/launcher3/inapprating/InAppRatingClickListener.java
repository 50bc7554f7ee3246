/*
 * Routes a click on an InAppRatingDialog to one action chosen by kind. Kind 0 goes to the not-now
 * handler and kind 1 to the okay handler, and both get the clicked view. Any other value dismisses
 * the dialog.
 */
package com.android.launcher3.inapprating;

import android.view.View;

public final class InAppRatingClickListener implements View.OnClickListener {
    public final int kind;
    public final InAppRatingDialog target;

    public InAppRatingClickListener(InAppRatingDialog inAppRatingDialog, int kind) {
        this.kind = kind;
        this.target = inAppRatingDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        InAppRatingDialog inAppRatingDialog = this.target;
        switch (kind) {
            case 0:
                InAppRatingDialog.handleNotNowClick(inAppRatingDialog, view);
                return;
            case 1:
                InAppRatingDialog.handleOkayClick(inAppRatingDialog, view);
                return;
            default:
                InAppRatingDialog.Companion companion = InAppRatingDialog.Companion;
                inAppRatingDialog.dismiss();
                return;
        }
    }
}
