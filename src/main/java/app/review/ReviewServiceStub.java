/*
 * Abstract receiving side of ReviewService built on BaseBinder. Subclasses implement
 * sendReviewRequest.
 */
package app.review;

import core.BaseBinder;

public abstract class ReviewServiceStub extends BaseBinder implements ReviewService {
    public static final int defaultFlags = 0;

    protected ReviewServiceStub() {
        super(0);
    }
}
