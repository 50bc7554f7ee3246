/*
 * Lays children out on a grid of equal cells, each placed by the cell and span in its
 * LayoutParams. The grid size starts from the device profile's columns and rows and can be changed
 * by setGridSize. A GridOccupancy kept beside the children records which cells are taken, marked
 * on add when asked and cleared on remove. Measure gives each child exactly its span's size, and
 * layout puts it at its first cell's corner.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.util.GridOccupancy;

/** One grid of cells: a page of the workspace, or the hotseat. */
public class CellLayout extends ViewGroup {
    protected int mCountX;
    protected int mCountY;
    /**
     * Which cells are taken; replaced whole by setGridSize and removeAllViews.
     */
    private GridOccupancy mOccupied;

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        InvariantDeviceProfile idp = LauncherAppState.getIDP(context);
        setGridSize(idp.numColumns, idp.numRows);
    }

    public void setGridSize(int x, int y) {
        mCountX = x;
        mCountY = y;
        // A fresh occupancy grid drops every earlier mark, even for children that stay.
        mOccupied = new GridOccupancy(x, y);
        requestLayout();
    }

    public int getCountX() {
        return mCountX;
    }

    public int getCountY() {
        return mCountY;
    }

    public GridOccupancy getOccupancy() {
        return mOccupied;
    }

    /** Adds the view at the cells its layout params name; false if they are outside the grid. */
    public boolean addViewToCellLayout(View child, int index, int childId, LayoutParams params, boolean markCells) {
        // The whole span must fit: with 4 columns, a child at cellX 3 spanning 2 cells reaches 5
        // and is refused.
        if (params.cellX < 0 || params.cellY < 0 || params.cellX + params.cellHSpan > mCountX
                || params.cellY + params.cellVSpan > mCountY) {
            return false;
        }
        child.setId(childId);
        addView(child, index, params);
        // When markCells is false the child takes its cells without the occupancy grid knowing.
        if (markCells) {
            mOccupied.markCells(params.cellX, params.cellY, params.cellHSpan, params.cellVSpan, true);
        }
        return true;
    }

    @Override
    public void removeView(View view) {
        // Cells are unmarked from the view's own layout params before it leaves, so those params
        // must still describe where it sat.
        markCellsForView(view, false);
        super.removeView(view);
    }

    @Override
    public void removeAllViews() {
        mOccupied = new GridOccupancy(mCountX, mCountY);
        super.removeAllViews();
    }

    /**
     * A null view, or one without this class's LayoutParams, leaves the occupancy untouched.
     */
    private void markCellsForView(View view, boolean value) {
        if (view != null && view.getLayoutParams() instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            mOccupied.markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, value);
        }
    }

    /** The view whose cells cover (x, y), or null. */
    public View getChildAt(int cellX, int cellY) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Span ranges are half-open: a child at cellX 1 with hspan 2 covers cells 1 and 2, not
            // 3. If children overlap, the first one found wins.
            if (lp.cellX <= cellX && cellX < lp.cellX + lp.cellHSpan && lp.cellY <= cellY && cellY < lp.cellY + lp.cellVSpan) {
                return child;
            }
        }
        return null;
    }

    public int getCellWidth() {
        // Inner width split evenly with the remainder dropped: 1000 px with 20 px padding on each
        // side over 4 columns gives 240 px. The max keeps a zero count from dividing by zero.
        return (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / Math.max(mCountX, 1);
    }

    public int getCellHeight() {
        return (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / Math.max(mCountY, 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        int cellWidth = getCellWidth();
        int cellHeight = getCellHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Each child is forced to exactly its span; for example, 2 columns of 240 px make 480
            // px.
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth * lp.cellHSpan, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight * lp.cellVSpan, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = getCellWidth();
        int cellHeight = getCellHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.cellX * cellWidth;
            int top = getPaddingTop() + lp.cellY * cellHeight;
            // Children are placed from the padding corner at their first cell and keep their
            // measured size.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // A child added without cell params sits at the first cell and spans one cell.
        return new LayoutParams(0, 0, 1, 1);
    }

    /** Where a child sits: its first cell and how many cells it spans. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }
    }
}
