/*
 * Base for views laid over the launcher in its drag layer that close on back. Callers close them
 * through close, which runs the subclass's handleClose and then marks the view shut. The static
 * helpers scan the drag layer's children, match them with each subclass's isOfType, and either
 * find the open one or close them.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.userevent.nano.LauncherLogProto;
import com.android.launcher3.views.ActivityContext;
import com.android.launcher3.views.BaseDragLayer;

/** A view shown over the launcher in its drag layer (popup, sheet, guide) that back or a tap closes. */
public abstract class AbstractFloatingView extends LinearLayout {
    /**
     * The type closeAllOpenViews passes; which views a type matches is decided by each subclass's
     * isOfType.
     */
    public static final int TYPE_ALL = 0xFFFF;

    /**
     * Read by isOpen and getOpenView; close clears it after handleClose.
     */
    protected boolean mIsOpen;

    public AbstractFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractFloatingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void close(boolean animate) {
        // A view not attached to a window is closed without animation, whatever the caller asked.
        animate &= isAttachedToWindow();
        handleClose(animate);
        // Cleared only after handleClose, so isOpen is still true while handleClose runs.
        mIsOpen = false;
    }

    protected abstract void handleClose(boolean animate);

    public abstract void logActionCommand(LauncherLogProto.Action.Command command);

    public final boolean isOpen() {
        return mIsOpen;
    }

    protected abstract boolean isOfType(int type);

    /** Closes the view; true when back is taken. */
    public boolean onBackPressed() {
        // The back press is logged before the view closes.
        logActionCommand(LauncherLogProto.Action.Command.BACK);
        close(true);
        return true;
    }

    public boolean onControllerInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /** The open floating view of one of the types, or null. */
    public static AbstractFloatingView getOpenView(ActivityContext activity, int type) {
        BaseDragLayer dragLayer = activity.getDragLayer();
        if (dragLayer == null) {
            return null;
        }
        // Walked from the last child, the one drawn on top, so the topmost open view of the type
        // wins when several match.
        for (int i = dragLayer.getChildCount() - 1; i >= 0; i--) {
            View child = dragLayer.getChildAt(i);
            if (child instanceof AbstractFloatingView) {
                AbstractFloatingView view = (AbstractFloatingView) child;
                if (view.isOfType(type) && view.isOpen()) {
                    return view;
                }
            }
        }
        return null;
    }

    public static void closeOpenViews(ActivityContext activity, boolean animate, int type) {
        BaseDragLayer dragLayer = activity.getDragLayer();
        if (dragLayer == null) {
            return;
        }
        // Closing a view removes it from the layer, so the children are walked from the end.
        for (int i = dragLayer.getChildCount() - 1; i >= 0; i--) {
            View child = dragLayer.getChildAt(i);
            if (child instanceof AbstractFloatingView) {
                AbstractFloatingView view = (AbstractFloatingView) child;
                // Matching views are closed whether or not they are open.
                if (view.isOfType(type)) {
                    view.close(animate);
                }
            }
        }
    }

    public static void closeAllOpenViews(ActivityContext activity, boolean animate) {
        closeOpenViews(activity, animate, TYPE_ALL);
    }
}
