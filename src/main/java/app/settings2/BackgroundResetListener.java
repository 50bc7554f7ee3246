/*
 * When an animation ends, it swaps a view's animated background color for the drawable resource
 * held by an `ItemBackground`.
 */
package app.settings2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ch.android.launcher.settings.ui.ItemBackground;

public final class BackgroundResetListener extends AnimatorListenerAdapter {

    public final Object item;
    public final Object view;

    public BackgroundResetListener(Object obj, Object obj2) {
        this.item = obj;
        this.view = obj2;
    }

    /**
     * Both fields are typed `Object` and are cast only here, so passing the arguments in the wrong
     * order fails at animation end, not at construction.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        ((View) this.view).setBackgroundResource(((ItemBackground) this.item).resId);
    }
}
