/*
 * Routes a click on a bottom sheet to one action chosen by kind. Kinds 0 to 2 cast the target to
 * InAppReviewDialogFragment and call its submit, cancel and option handlers, and only the option
 * handler also gets the view. Kind 3 works on any RoundedBottomSheetDialogFragment and just
 * dismisses it. Every other value expects an InAppReviewRePromptBottomSheet.
 */
package com.android.launcher3.inappreview;

import android.view.View;

import com.android.launcher3.util.RoundedBottomSheetDialogFragment;

public final class InAppReviewClickListener implements View.OnClickListener {
    public final int kind;
    public final RoundedBottomSheetDialogFragment target;

    public InAppReviewClickListener(RoundedBottomSheetDialogFragment roundedBottomSheetDialogFragment, int kind) {
        this.kind = kind;
        this.target = roundedBottomSheetDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        RoundedBottomSheetDialogFragment roundedBottomSheetDialogFragment = this.target;
        switch (kind) {
            case 0:
                // Each cast fails with ClassCastException when the stored fragment is not the
                // subclass that this kind expects.
                InAppReviewDialogFragment.onSubmitClicked((InAppReviewDialogFragment) roundedBottomSheetDialogFragment);
                return;
            case 1:
                InAppReviewDialogFragment.onCancelClicked((InAppReviewDialogFragment) roundedBottomSheetDialogFragment);
                return;
            case 2:
                InAppReviewDialogFragment.onOptionClicked((InAppReviewDialogFragment) roundedBottomSheetDialogFragment, view);
                return;
            case 3:
                InAppReviewDialogFragment.Companion companion = InAppReviewDialogFragment.Companion;
                roundedBottomSheetDialogFragment.dismiss();
                return;
            default:
                InAppReviewRePromptBottomSheet.onRateClicked((InAppReviewRePromptBottomSheet) roundedBottomSheetDialogFragment, view);
                return;
        }
    }
}
