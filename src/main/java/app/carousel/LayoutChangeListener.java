/*
 * Reacts to a view's layout changes by posting DispatchRunnableOtherKinds with the layout manager
 * and kind 0 to the view's queue, so that work runs after the current layout pass rather than
 * inside it.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public LayoutChangeListener(int kind, CarouselLayoutManager layoutManager) {
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i = this.kind;
        CarouselLayoutManager layoutManager = this.layoutManager;
        layoutManager.getClass();
        // Every kind takes the same path; a post happens only when some bound moved, e.g. right
        // going from 100 to 120 with the other bounds unchanged, while an identical relayout posts
        // nothing.
        switch (i) {
            case 0:
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new DispatchRunnableOtherKinds(layoutManager, 0));
                    return;
                }
                return;
            default:
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new DispatchRunnableOtherKinds(layoutManager, 0));
                    return;
                }
                return;
        }
    }
}
