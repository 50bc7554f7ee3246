/*
 * Holds the constant state that ChildDrawable instances share. newDrawable passes this state to a
 * new ChildDrawable, with or without Resources. Theme and configuration queries are answered from
 * the stored fields and from two child entries.
 */
package ch.android.launcher.iconpack;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class LayerConstantState
        extends Drawable.ConstantState
{
    /**
     * canApplyTheme reads indexes 0 and 1, so this array must hold at least two non-null entries
     * before that call.
     */
    public StackFilterChain[] mChildren;
    public int mChildrenChangingConfigurations;
    public boolean mIsStateful;
    public int mChangingConfigurations;
    public boolean mAutoMirrored;
    public int mCheckedOpacity;
    public int mIntrinsicHeight;
    public int mIntrinsicWidth;
    public boolean mIsComputedConstantSize;
    public int mLayoutDirection;
    public int[] mThemeAttrs;
    public boolean mVariablePadding;

    public LayerConstantState() {
    }

    @Override
        // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new ChildDrawable(this, null);
    }

    @Override
        // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new ChildDrawable(this, resources);
    }

    @Override
    public final boolean canApplyTheme() {
        if (this.mThemeAttrs != null || super.canApplyTheme()) {
            return true;
        }
        // Only two children are checked. A child counts as themable when its fallback field, cast
        // to int[], is non-null or its filters drawable can apply a theme.
        for (int i = 0; i < 2; i++) {
            StackFilterChain child = this.mChildren[i];
            if (((int[]) child.fallback) != null) {
                return true;
            }
            Drawable drawable = (Drawable) child.filters;
            if (drawable != null && drawable.canApplyTheme()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getChangingConfigurations() {
        // ORing the two masks reports a configuration change that affects either this state or any
        // child.
        return this.mChangingConfigurations | this.mChildrenChangingConfigurations;
    }
}
