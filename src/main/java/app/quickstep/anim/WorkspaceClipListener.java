/*
 * Puts saved clip settings back on a workspace and one of its cell layouts once a group of
 * animators has finished. The counter starts at the number of animators in the given set, and each
 * onAnimationEnd call lowers it by one. When it reaches zero or goes below, the four saved
 * clipChildren and clipToPadding values are written back.
 */
package app.quickstep.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.launcher3.CellLayout;
import com.android.launcher3.Workspace;

/**
 * Restores the clip settings of the workspace and a cell layout once all animations have ended.
 */
public final class WorkspaceClipListener extends AnimatorListenerAdapter {

    public final Workspace workspace;
    public final boolean clipChildren;
    public final boolean clipToPadding;
    public final CellLayout layout;
    public final boolean clipChildrenLayout;
    public final boolean clipToPaddingLayout;

    public int remaining;

    public WorkspaceClipListener(FetchDiscoverCoroutine set, Workspace workspace, boolean clipChildren, boolean clipToPadding, CellLayout layout, boolean clipChildrenCellLayout, boolean clipToPaddingCellLayout) {
        this.workspace = workspace;
        this.clipChildren = clipChildren;
        this.clipToPadding = clipToPadding;
        this.layout = layout;
        this.clipChildrenLayout = clipChildrenCellLayout;
        this.clipToPaddingLayout = clipToPaddingCellLayout;
        // Expects one end call per animator in the set; if the set is empty, the first end call
        // restores the settings at once.
        this.remaining = set.animators.size();
    }

    @Override
    public final void onAnimationEnd(Animator animator){
        this.remaining = this.remaining - 1;
        // Returns early until the last expected end. Any later call, with the counter already at
        // or below zero, writes the settings back again.
        if (this.remaining > 0) {
            return;
        }
        this.workspace.setClipChildren(this.clipChildren);
        this.workspace.setClipToPadding(this.clipToPadding);
        this.layout.setClipChildren(this.clipChildrenLayout);
        this.layout.setClipToPadding(this.clipToPaddingLayout);
    }
}
