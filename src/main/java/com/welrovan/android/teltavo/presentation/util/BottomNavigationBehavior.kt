/*
 * Moves the child's bottom padding with any LinearLayout sibling, so the padding always equals the
 * part of that sibling's height still on screen. CoordinatorLayout calls the change callback
 * whenever that sibling moves, and the removal callback clears both padding and translation.
 */
package com.welrovan.android.teltavo.presentation.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

class BottomNavigationBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is LinearLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val isDependency = dependency is LinearLayout
        val isChildSameEndY =
            if (isDependency) {
                val initChildY = child.translationY
                // consumeY is minus the visible height of the dependency; for a height of 56 it is
                // -56 at translationY 0 (padding 56) and 0 at translationY 56 (padding 0).
                val consumeY = dependency.translationY - dependency.height

                // Keep the child's content clear of the visible part of the dependency.
                child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, -consumeY.toInt())
                // The child itself is never moved here; only its current translationY is compared
                // with consumeY.
                initChildY == consumeY
            } else {
                false
            }
        // Reports a change only for a LinearLayout dependency whose consumeY differs from the
        // child's translationY.
        return isDependency && isChildSameEndY.not()
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: View, dependency: View) {
        // Reset the child's bottom padding and Y translation once the dependency is removed.
        child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, 0)
        child.translationY = 0f
    }

}
