/*
 * Adapts a one-argument Kotlin callback to one InAppReviewDialogFragment handler chosen by kind.
 * Kind 0 passes an InAppAction, kind 1 passes the loaded questions list, and any other value
 * passes a rating Integer. Each handler's result is returned unchanged.
 */
package com.android.launcher3.inappreview;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class InAppReviewFunction implements Function1 {
    public final int kind;
    public final InAppReviewDialogFragment target;

    public InAppReviewFunction(InAppReviewDialogFragment inAppReviewDialogFragment, int kind) {
        this.kind = kind;
        this.target = inAppReviewDialogFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        InAppReviewDialogFragment inAppReviewDialogFragment = this.target;
        switch (kind) {
            case 0:
                return InAppReviewDialogFragment.onInAppAction(inAppReviewDialogFragment, (InAppViewModel.InAppAction) value);
            case 1:
                return InAppReviewDialogFragment.onQuestionsLoaded(inAppReviewDialogFragment, (List) value);
            default:
                return InAppReviewDialogFragment.onRatingSelected(inAppReviewDialogFragment, (Integer) value);
        }
    }
}
