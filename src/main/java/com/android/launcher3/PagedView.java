/*
 * Shows its children as pages side by side and picks the visible page by scrolling to a whole
 * multiple of its width. Touch handling first checks for a mostly vertical swipe up, which calls
 * onSwipeUp once per touch. Otherwise it watches for a horizontal drag past the touch slop, which
 * takes the touch from the children. During a drag the scroll follows the finger, and on release
 * the drag turns at most one page through snapToPage. setCurrentPage clamps the index and ends
 * with the onPageEndTransition hook.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Shows its children as pages side by side, one screen wide each, and moves between them with a
 * horizontal swipe.
 */
public class PagedView extends ViewGroup {
    /**
     * Index of the page in view. setCurrentPage keeps it between 0 and the last page, and it is 0
     * when there are no pages.
     */
    protected int mCurrentPage;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mIsBeingDragged;
    /**
     * Set once the swipe up has fired during the current touch, so it fires only once and that
     * touch's release does not turn the page.
     */
    private boolean mSwipeUpHandled;

    public PagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getPageCount() {
        return getChildCount();
    }

    public View getPageAt(int index) {
        return getChildAt(index);
    }

    public void setCurrentPage(int page) {
        // With 3 pages, 5 becomes 2 and -1 becomes 0. With no pages, Math.min gives -1 and
        // Math.max turns it into 0.
        mCurrentPage = Math.max(0, Math.min(page, getPageCount() - 1));
        // Before the first measure the width is 0, so this scrolls to 0; onLayout applies the
        // scroll again once the width is known.
        scrollTo(mCurrentPage * getMeasuredWidth(), 0);
        onPageEndTransition();
    }

    public void snapToPage(int page) {
        // The release in onTouchEvent calls this with the unclamped target, so an override sees -1
        // for a swipe right on the first page.
        setCurrentPage(page);
    }

    /** Called on a swipe up that does not turn the page. */
    protected void onSwipeUp() {
    }

    /** Called when the page in view has changed. */
    protected void onPageEndTransition() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Every page gets the full padded area, measured exactly, whatever it asks for.
        int childWidth = width - getPaddingLeft() - getPaddingRight();
        int childHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Page i starts i full widths to the right. With a width of 1080, page 2 starts at
            // 2160 plus the left padding.
            int left = i * width + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        // Keeps the current page in view after the size changes.
        scrollTo(mCurrentPage * width, 0);
    }

    /** A mostly vertical move up past twice the slop is a swipe up, handled once per touch. */
    private boolean checkSwipeUp(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        // With a slop of 8, the finger must move more than 16 px up and farther up than sideways.
        // For example, 20 up and 10 across counts as a swipe up.
        if (!mSwipeUpHandled && -dy > 2 * mTouchSlop && -dy > Math.abs(ev.getX() - mDownX)) {
            mSwipeUpHandled = true;
            onSwipeUp();
        }
        return mSwipeUpHandled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mIsBeingDragged = false;
                mSwipeUpHandled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (checkSwipeUp(ev)) {
                    // After a swipe up the parent does not take the touch, so the child under the
                    // finger keeps receiving it.
                    return false;
                }
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mIsBeingDragged = true;
                }
                break;
        }
        // Becomes true only once a horizontal move passes the slop; from then on this view
        // receives the touch instead of its children.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int width = getMeasuredWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwipeUpHandled = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A swipe up is checked only until a horizontal drag has started.
                if (!mIsBeingDragged && checkSwipeUp(ev)) {
                    return true;
                }
                mIsBeingDragged |= Math.abs(ev.getX() - mDownX) > mTouchSlop;
                // The scroll follows the finger. On page 1 at width 1080, a finger moved 100 px
                // left gives a scroll of 1180.
                scrollTo((int) (mCurrentPage * width + mDownX - ev.getX()), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwipeUpHandled) {
                    // A touch that fired a swipe up ends here without snapping or turning the
                    // page.
                    return true;
                }
                float dx = ev.getX() - mDownX;
                // A swipe over a quarter of the width turns the page.
                int page = mCurrentPage;
                // At width 1080 the threshold is 270. A dx of -300 goes to the next page, a dx of
                // 300 goes to the previous one, and a dx of 200 snaps back to the same page.
                if (dx < -width / 4f) {
                    page++;
                } else if (dx > width / 4f) {
                    page--;
                }
                snapToPage(page);
                mIsBeingDragged = false;
                return true;
        }
        // Other actions, such as a second pointer going down, get View's default handling.
        return super.onTouchEvent(ev);
    }
}
