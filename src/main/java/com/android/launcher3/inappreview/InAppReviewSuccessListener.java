/*
 * Forwards each success result, cast to Void, to InAppViewModel$submitReview$1$1.onSuccess.
 */
package com.android.launcher3.inappreview;

import T5.g_2;

public final class InAppReviewSuccessListener implements g_2 {
    @Override
    public final void onSuccess(Object result) {
        InAppViewModel$submitReview$1$1.onSuccess((Void) result);
    }
}
