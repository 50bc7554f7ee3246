/*
 * Adapts a two-argument Kotlin callback to InAppReviewDialogFragment.onQuestionClicked, passing
 * the captured list and fragment along with the clicked question and its position. The position
 * must be a non-null Integer, since unboxing null throws NullPointerException.
 */
package com.android.launcher3.inappreview;

import com.android.launcher3.help.page.models.HelpQuestionsModel;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class InAppReviewBiFunction implements Function2 {
    public final List list;
    public final InAppReviewDialogFragment target;

    public InAppReviewBiFunction(InAppReviewDialogFragment inAppReviewDialogFragment, List list) {
        this.list = list;
        this.target = inAppReviewDialogFragment;
    }

    @Override
    public final Object invoke(Object model, Object position) {
        HelpQuestionsModel helpQuestionsModel = (HelpQuestionsModel) model;
        int intValue = ((Integer) position).intValue();
        return InAppReviewDialogFragment.onQuestionClicked(this.list, this.target, helpQuestionsModel, intValue);
    }
}
