/*
 * Dispatches one of thirty actions, one per case in run, on a single stored target, so one
 * Runnable class can be posted for many unrelated callbacks. The constructor only stores the
 * target and the kind, and nothing is checked until run executes. Most branches hand straight off
 * to one method of the target, while a few change the target's own fields, as the rectangle,
 * one-shot transition, lock counter and surface branches show. Running it again repeats the
 * action, except where a branch clears its own state first.
 */
package com.android.launcher3.icons;

import La.l_2;

import D4.f_2;

import android.graphics.ColorMatrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.util.Property;
import android.view.Surface;

import app.recents.ComponentProvider;
import app.recents.ItemHolder;
import app.recents.RecentsController;
import recents.RecentsTaskHandler;
import app.recents.TaskCallable;
import app.recents.TaskHolder;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.MainThreadExecutor;
import com.android.launcher3.anim.FlingSpringAnim;
import com.android.launcher3.pageindicators.WorkspacePageIndicator;
import com.android.launcher3.qsb.QsbWidgetHostView;
import com.android.launcher3.uioverrides.touchcontrollers.QuickSwitchTouchController;
import com.android.launcher3.uioverrides.touchcontrollers.TaskViewTouchController;
import com.android.launcher3.userevent.nano.LauncherLogProto;
import com.android.launcher3.util.PendingAnimation;
import com.android.launcher3.util.Preconditions;
import com.android.launcher3.views.BaseDragLayer;
import com.android.launcher3.views.FloatingIconView;
import com.android.launcher3.wallpaper.WallpaperActivity;
import com.android.quickstep.TouchInteractionService;
import com.android.quickstep.views.LauncherRecentsView;
import com.android.quickstep.views.TaskMenuView;
import com.android.quickstep.views.TaskThumbnailView;

import com.google.android.apps.nexuslauncher.qsb.QsbController;

import util.ColorProvider;

import app.quickstep.anim.AnimatedRect;
import app.quickstep.anim.RecentsAnimationCallbacks;
import app.quickstep.anim.TaskAnimation;
import app.quickstep.anim.TargetSet;

import app.drawer.QsbFloatProperty;

import overview.QuickstepHost;
import overview.OverviewDelegate;

import swipe.SwipeHandler;

import java.util.Iterator;

import k4.D_2;

import l4.u_2;

import o5.k_2;

import p4.h_2;

/** Runs one of several actions on {@code target}, chosen by {@code kind}. */
public final class ActionRunnable implements Runnable {
    /**
     * Chooses the branch in run: 0 to 28 have their own cases, and any other value, negatives
     * included, falls through to the default surface release branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the kind's branch casts to, or run throws
     * ClassCastException; the mismatch only shows up when run executes, not at construction.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, which is the reverse of the field order.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                IconCache.flushPendingUpdates((IconCache) target);
                return;
            case 1:
                WorkspacePageIndicator.hideLine((WorkspacePageIndicator) target);
                return;
            case 2:
                QsbWidgetHostView.refreshView((QsbWidgetHostView) target);
                return;
            case 3:
                ((LauncherRecentsView) target).refreshState();
                return;
            case 4:
                ((QuickSwitchTouchController) target).clearState();
                return;
            case 5:
                TaskViewTouchController.resetState((TaskViewTouchController) target);
                return;
            case 6:
                AbstractFloatingView abstractFloatingView = (AbstractFloatingView) target;
                Property<BaseDragLayer.LayoutParams, Integer> property = BaseDragLayer.LAYOUT_X;
                abstractFloatingView.close(false);
                return;
            case 7:
                ((FloatingIconView) target).fastFinish();
                return;
            case 8:
                WallpaperActivity.hideAnimationAndFinish((WallpaperActivity) target);
                return;
            case 9:
                ((ComponentProvider) target).finish();
                return;
            case 10:
                AnimatedRect animatedRect = (AnimatedRect) target;
                FlingSpringAnim horizontalSpring = animatedRect.horizontalSpring;
                RectF rectF = animatedRect.targetRect;
                // The horizontal spring is retargeted only when it exists and is not already
                // aiming at the rectangle's centre; for example, with targetRect left 100 and
                // right 300 the centre is 200, so a spring aiming at 180 restarts from currentX
                // toward 200.
                if (horizontalSpring != null && horizontalSpring.getTargetPosition() != rectF.centerX()) {
                    animatedRect.horizontalSpring.updatePosition(animatedRect.currentX, rectF.centerX());
                }
                FlingSpringAnim verticalSpring = animatedRect.verticalSpring;
                // The vertical spring aims at the rectangle's bottom edge when alignToBottom is
                // set and at its top edge otherwise, and is left alone when it already aims there.
                if (verticalSpring != null) {
                    if (animatedRect.alignToBottom && verticalSpring.getTargetPosition() != rectF.bottom) {
                        animatedRect.verticalSpring.updatePosition(animatedRect.currentY, rectF.bottom);
                        return;
                    } else if (!animatedRect.alignToBottom && animatedRect.verticalSpring.getTargetPosition() != rectF.top) {
                        animatedRect.verticalSpring.updatePosition(animatedRect.currentY, rectF.top);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 11:
                ((ItemHolder) target).update();
                return;
            case 12:
                RecentsController recentsController = (RecentsController) target;
                int controllerInit = RecentsController.$r8$clinit;
                recentsController.getClass();
                MainThreadExecutor mainExecutor = TouchInteractionService.MAIN_EXECUTOR;
                // Switches the controller's handler on; nothing else in this branch has an effect.
                recentsController.handler.setEnabled(true);
                return;
            case 13:
                TaskHolder taskHolder = (TaskHolder) target;
                TaskAnimation taskAnimation = taskHolder.animation;
                // Without an animation nothing happens; otherwise a kind-2 TaskCallable for it is
                // queued on the background executor and run returns without waiting for it.
                if (taskAnimation != null) {
                    TouchInteractionService.BACKGROUND_EXECUTOR.submit(new TaskCallable(taskAnimation, 2));
                    return;
                }
                return;
            case 14:
                ((SwipeHandler) target).onGestureComplete();
                return;
            case 15:
                QuickstepHost quickstepHost = (QuickstepHost) target;
                TaskAnimation hostAnimation = quickstepHost.taskAnimation;
                if (hostAnimation != null) {
                    // Finishes the host's animation, if it has one, with a null first argument and
                    // both flags false.
                    hostAnimation.finish(null, false, false);
                    return;
                }
                return;
            case 16:
                OverviewDelegate overviewDelegate = (OverviewDelegate) target;
                int delegateInit = OverviewDelegate.$r8$clinit;
                overviewDelegate.getClass();
                // Must run on the UI thread, which the assertion checks before any listener state
                // is touched.
                Preconditions.assertUIThread();
                RecentsAnimationCallbacks recentsAnimationCallbacks = overviewDelegate.recentsState.callbacks;
                // The listener is removed only when recents callbacks exist, but the field is
                // cleared and onFinished is called in every case, and always after that cleanup.
                if (recentsAnimationCallbacks != null) {
                    ComponentProvider animationListener = overviewDelegate.animationListener;
                    Preconditions.assertUIThread();
                    recentsAnimationCallbacks.listeners.remove(animationListener);
                }
                overviewDelegate.animationListener = null;
                overviewDelegate.onFinished.accept(overviewDelegate);
                return;
            case 17:
                ((TargetSet) target).release();
                return;
            case 18:
                PendingAnimation pendingAnimation = (PendingAnimation) target;
                QsbFloatProperty qsbFloatProperty = SwipeHandler.QSB_PROPERTY;
                // Ends the pending animation with the flag set to true and the swipe touch action.
                pendingAnimation.finish(true, LauncherLogProto.Action.Touch.SWIPE);
                return;
            case 19:
                TaskMenuView.finishClose((TaskMenuView) target);
                return;
            case 20:
                TaskThumbnailView taskThumbnailView = (TaskThumbnailView) target;
                ColorMatrix colorMatrix = TaskThumbnailView.COLOR_MATRIX;
                boolean overlayEnabled = taskThumbnailView.overlayEnabled;
                ColorProvider colorProvider = taskThumbnailView.colorProvider;
                if (!overlayEnabled || taskThumbnailView.taskLocked || taskThumbnailView.thumbnailData == null || taskThumbnailView.bitmapShader == null) {
                    colorProvider.getClass();
                    return;
                } else {
                    colorProvider.getClass();
                    return;
                }
            case 21:
                QsbController qsbController = (QsbController) target;
                int qsbInit = QsbController.$r8$clinit;
                int qsbState = qsbController.state;
                qsbController.refresh();
                return;
            case 22:
                l_2.A(target);
                int handlerInit = RecentsTaskHandler.$r8$clinit;
                throw null;
            case 23:
                u_2 analyticsCollector = (u_2) target;
                l4.b_2 eventTime = analyticsCollector.M();
                // The value from M is passed to R both directly and inside the new q_2, and r.d()
                // is called only after R returns.
                analyticsCollector.R(eventTime, 1028, new l4.q_2(eventTime, 1));
                analyticsCollector.r.d();
                return;
            case 24:
                h_2 pendingTransition = (h_2) target;
                // Field c acts as a one-shot guard: the first run calls b with a when b is
                // non-null, removes this object from d.n and sets c, so any later run does
                // nothing.
                if (!pendingTransition.c) {
                    p4.n_2 transitionCallback = pendingTransition.b;
                    if (transitionCallback != null) {
                        transitionCallback.a(pendingTransition.a);
                    }
                    pendingTransition.d.n.remove(pendingTransition);
                    pendingTransition.c = true;
                    return;
                }
                return;
            case 25:
                ((p4.d_2) target).a(null);
                return;
            case 26:
                f_2 countingLock = (f_2) target;
                // Under the lock on a, k drops by one unless l is set. For example, k=1 becomes 0
                // and a() is called, while k=0 becomes -1 and an IllegalStateException is stored
                // in m rather than thrown. The nested synchronized is on the same monitor, so it
                // re-enters without blocking.
                synchronized (countingLock.a) {
                    if (!countingLock.l) {
                        long remaining = countingLock.k - 1;
                        countingLock.k = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (countingLock.a) {
                                    countingLock.m = illegalStateException;
                                }
                            } else {
                                countingLock.a();
                            }
                        }
                    }
                }
                return;
            case 27:
                ((HandlerThread) target).quit();
                return;
            case 28:
                X4.d_2 handler = (X4.d_2) target;
                int handlerClassInit = X4.d_2.i0;
                handler.y();
                return;
            default:
                // Cleanup order matters: each entry of a gets M(null) while the surface is still
                // alive, and only then are the texture and the surface released. Both fields are
                // nulled afterwards, so a second run finds nothing and skips every release.
                k_2 surfaceView = (k_2) target;
                Surface surface = surfaceView.y;
                if (surface != null) {
                    Iterator it = surfaceView.a.iterator();
                    while (it.hasNext()) {
                        ((D_2) it.next()).a.M(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.x;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceView.x = null;
                surfaceView.y = null;
                return;
        }
    }
}
