package com.android.launcher3;

import ch.android.launcher.LawnchairLauncher;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.android.launcher3.freeze.HomeScreenDrawDelayDetector;
import com.android.launcher3.util.IntArray;
import com.android.launcher3.util.ItemInfoMatcher;

import java.util.ArrayList;
import java.util.HashMap;

/** The home-screen pages, each a CellLayout known by its screen id. */
public class Workspace extends PagedView {
    public static final int FIRST_SCREEN_ID = 0;

    private final HashMap<Integer, CellLayout> mWorkspaceScreens = new HashMap<>();
    private final IntArray mScreenOrder = new IntArray();

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A page change is timed until the next draw, to catch a home screen that stopped drawing. */
    @Override
    public void snapToPage(int page) {
        Launcher launcher = Launcher.getLauncher(getContext());
        // A swipe right past the first page opens the sidebar (the -1 screen).
        if (page < 0 && !launcher.isSideBarDragging && launcher.sidebar.getPage() != null) {
            launcher.sidebar.showSidebar();
            launcher.fireSwipeRightEvent("swipe");
        }
        HomeScreenDrawDelayDetector.INSTANCE.onHomeScreenchange(launcher, page);
        super.snapToPage(page);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        HomeScreenDrawDelayDetector.INSTANCE.onnHomeScreenDrawCalled();
    }

    /** A swipe up on the home screen runs the swipe-up gesture (pref_gesture_swipe_up; by default the app drawer). */
    @Override
    protected void onSwipeUp() {
        ((LawnchairLauncher) Launcher.getLauncher(getContext())).getGestureController().getSwipeGestures().triggerSwipeUp();
    }

    /** Adds an empty page for the screen at the end. */
    public CellLayout insertNewWorkspaceScreen(int screenId) {
        CellLayout page = new CellLayout(getContext());
        mWorkspaceScreens.put(screenId, page);
        mScreenOrder.add(screenId);
        addView(page);
        return page;
    }

    public CellLayout getScreenWithId(int screenId) {
        return mWorkspaceScreens.get(screenId);
    }

    public IntArray getScreenOrder() {
        return mScreenOrder;
    }

    public int getIdForScreen(CellLayout layout) {
        for (int i = 0; i < mScreenOrder.size(); i++) {
            if (mWorkspaceScreens.get(mScreenOrder.get(i)) == layout) {
                return mScreenOrder.get(i);
            }
        }
        return -1;
    }

    /** Places the item's view in its container: the hotseat or a page, which is added if new. */
    public void addInScreen(View child, ItemInfo info) {
        CellLayout layout;
        if (info.container == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
            layout = Launcher.getLauncher(getContext()).getHotseat();
        } else {
            layout = getScreenWithId(info.screenId);
            if (layout == null) {
                layout = insertNewWorkspaceScreen(info.screenId);
            }
        }
        CellLayout.LayoutParams lp = new CellLayout.LayoutParams(info.cellX, info.cellY, info.spanX, info.spanY);
        child.setTag(info);
        layout.addViewToCellLayout(child, -1, info.id, lp, true);
    }

    /** Removes the views, on every page and the hotseat, whose items the matcher picks. */
    public void removeItemsByMatcher(ItemInfoMatcher matcher) {
        ArrayList<CellLayout> layouts = new ArrayList<>(mWorkspaceScreens.values());
        layouts.add(Launcher.getLauncher(getContext()).getHotseat());
        for (CellLayout layout : layouts) {
            for (int i = layout.getChildCount() - 1; i >= 0; i--) {
                View child = layout.getChildAt(i);
                if (child.getTag() instanceof ItemInfo) {
                    ItemInfo info = (ItemInfo) child.getTag();
                    if (matcher.matches(info, info.getTargetComponent())) {
                        layout.removeView(child);
                    }
                }
            }
        }
    }
}
