/*
 * Routes animator updates to one of five targets chosen by kind: 0 invalidates a ShimmerDrawable,
 * 1 sets a collapsing toolbar's scrim alpha, 2 sets a bottom sheet's shape interpolation, 3
 * scrolls a tab layout horizontally, and any other kind sets a text input's expansion fraction.
 * The target must match its kind, or the cast throws ClassCastException.
 */
package app.ui.shimmer;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;

import util.SheetDrawable;

public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ViewUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(@NotNull ValueAnimator va) {
        switch (this.kind) {
            case 0: {
                ((ShimmerDrawable) this.target).invalidateSelf();
                break;
            }
            case 1: {
                CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) this.target;
                // The animator must yield Integer values for kinds 1 and 3 and Float for 2 and the
                // default; another type throws ClassCastException, and null throws
                // NullPointerException on unboxing.
                Object alpha = va.getAnimatedValue();

                toolbarLayout.setScrimAlpha(((Integer) alpha).intValue());
                break;
            }
            case 2: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                float interpolation = (Float) va.getAnimatedValue();
                SheetDrawable drawable = behavior.materialShapeDrawable;
                // A sheet with no shape drawable skips the update.
                if (drawable != null) {
                    drawable.setInterpolation(interpolation);
                }

                return;
            }
            case 3: {
                TabLayout tabLayout = (TabLayout) this.target;
                Object scrollX = va.getAnimatedValue();

                tabLayout.scrollTo(((Integer) scrollX).intValue(), 0);
                break;
            }
            default: {
                TextInputLayout inputLayout = (TextInputLayout) this.target;
                float fraction = (Float) va.getAnimatedValue();
                inputLayout.collapsingTextHelper.setExpansionFraction(fraction);
            }
        }

    }
}
