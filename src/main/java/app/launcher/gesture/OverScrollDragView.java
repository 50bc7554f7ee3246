/*
 * Gesture target that rubber-bands a wrapped view while it is dragged and springs it back on
 * release. Drag offsets go through OverScroll.dampedScroll, limited by one of two dimensions that
 * are read on demand, and the result becomes the view's vertical translation. When its gesture
 * triggers, it sizes the launcher's animation view to the wrapped view's bounds in the drag layer,
 * requests layout, and posts further work to that view.
 */
package app.launcher.gesture;

import kotlin.Lazy;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import controller.BaseView;
import controller.GestureController;

import ch.android.launcher.LawnchairLauncher;

import com.android.launcher3.touch.OverScroll;

public final class OverScrollDragView extends BaseView implements DragListener {
    public final BaseView handler;
    public final Lazy maxOverScroll;
    public final Lazy minOverScroll;
    public final View view;
    public final String displayName;

    public OverScrollDragView(View view, BaseView baseView) {
        super(view.getContext(), null);
        this.view = view;
        this.handler = baseView;
        // Each limit is a kotlin.Lazy wrapping a DimensionReader, with id 0 for the minimum and id
        // 1 for the maximum, so the dimension is read when getValue is first called.
        this.minOverScroll = Ub.f_2.V0(new DimensionReader(this, 0));
        this.maxOverScroll = Ub.f_2.V0(new DimensionReader(this, 1));
        this.displayName = "";
    }

    @Override
    public final String getDisplayName() {
        return displayName;
    }

    @Override
    public final void onDrag(float distanceY, float distanceX) {
        // The first argument is both the damped input and the limit selector: negative values use
        // minOverScroll, while zero and positive values use maxOverScroll. The second argument is
        // not used.
        this.view.setTranslationY(OverScroll.dampedScroll(distanceY, distanceY < 0.0f ? ((Number) this.minOverScroll.getValue()).intValue() : ((Number) this.maxOverScroll.getValue()).intValue()));
    }

    @Override
    public final void onDragEnd(float velocity, boolean animate) {
        // Velocity and the fling flag are ignored; the view always eases back to zero translation
        // over 100 ms.
        this.view.animate().translationY(0.0f).setDuration(100L).setInterpolator(new DecelerateInterpolator()).start();
    }

    @Override
    public final void onGestureTrigger(GestureController controller, View view) {
        // The rect receives the wrapped view's bounds in drag-layer coordinates.
        Rect rect = new Rect();
        LawnchairLauncher lawnchairLauncher = controller.launcher;
        lawnchairLauncher.getDragLayer().getViewRectRelativeToSelf(this.view, rect);
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        // Place the animation view over this view's bounds
        View animationView = lawnchairLauncher.getAnimationView();
        ViewGroup.LayoutParams layoutParams = animationView != null ? animationView.getLayoutParams() : null;
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // The view is sized only when its params support margins. For example, bounds with left
        // 10, top 200, right 310 and bottom 400 give width 300, height 200, left margin 10 and top
        // margin 200.
        if (marginLayoutParams != null) {
            marginLayoutParams.width = right - left;
            marginLayoutParams.height = bottom - top;
            marginLayoutParams.leftMargin = left;
            marginLayoutParams.topMargin = top;
        }
        // The animation view is fetched again and null-checked; a layout request is needed for the
        // changed params to take effect.
        View viewToLayout = lawnchairLauncher.getAnimationView();
        if (viewToLayout != null) {
            viewToLayout.requestLayout();
        }
        View viewToPost = lawnchairLauncher.getAnimationView();
        if (viewToPost != null) {
            // The follow-up work runs later through the animation view's message queue, after this
            // method returns.
            viewToPost.post(new android.support.v4.media.h_2(lawnchairLauncher, this, controller, 2));
        }
    }
}
