/*
 * Passes system-bar insets down to its children. An Insettable child gets the new insets directly.
 * Another child using this class's LayoutParams has its margins shifted by the change from the
 * previous insets. mInsets holds the last insets applied, so each call adds only the difference,
 * and a child added later is brought up from zero to the current insets.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A frame that hands the system-bar insets on to its children, as insets or as margins. */
public class InsettableFrameLayout extends FrameLayout implements Insettable {
    protected final Rect mInsets = new Rect();

    public InsettableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setInsets(Rect insets) {
        for (int i = 0; i < getChildCount(); i++) {
            setFrameLayoutChildInsets(getChildAt(i), insets, mInsets);
        }
        // Stored only after the loop, because each child's margin change is computed against the
        // old value still held in mInsets.
        mInsets.set(insets);
    }

    /** Applies the change from the old insets to the new to one child. */
    public static void setFrameLayoutChildInsets(View child, Rect newInsets, Rect oldInsets) {
        if (child instanceof Insettable) {
            ((Insettable) child).setInsets(newInsets);
        } else if (child.getLayoutParams() instanceof LayoutParams && !((LayoutParams) child.getLayoutParams()).ignoreInsets) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // If the top inset goes from 24 to 48, a top margin of 10 becomes 34. Going back to 24
            // takes the 24 away again, so the margin set in layout is kept.
            lp.topMargin += newInsets.top - oldInsets.top;
            lp.leftMargin += newInsets.left - oldInsets.left;
            lp.rightMargin += newInsets.right - oldInsets.right;
            lp.bottomMargin += newInsets.bottom - oldInsets.bottom;
            child.setLayoutParams(lp);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // An empty rect as the old insets makes the full current insets be added to the new
        // child's margins.
        setFrameLayoutChildInsets(child, mInsets, new Rect());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /** Frame layout params that can opt out of the insets. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean ignoreInsets = false;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams lp) {
            super(lp);
        }
    }
}
