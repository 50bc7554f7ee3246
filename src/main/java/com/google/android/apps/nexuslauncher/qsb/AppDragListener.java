package com.google.android.apps.nexuslauncher.qsb;

import android.content.pm.LauncherActivityInfo;
import android.graphics.Rect;

import com.android.launcher3.AppInfo;
import com.android.launcher3.CellLayout;
import com.android.launcher3.LauncherSettings;
import com.android.launcher3.WorkspaceItemInfo;
import com.android.launcher3.Workspace;
import com.android.launcher3.dragndrop.BaseItemDragListener;

import java.util.Collections;

/**
 * An app dragged from a search result onto the home screen (LongClickReceiver): a drop places it on the
 * current page, in the free cell under the drop point. sourceBounds, where the drag began in the sender's
 * window, is not needed for that.
 */
public class AppDragListener extends BaseItemDragListener {
    private final LauncherActivityInfo mActivityInfo;

    public AppDragListener(LauncherActivityInfo activityInfo, Rect sourceBounds) {
        mActivityInfo = activityInfo;
    }

    @Override
    protected boolean onDrop(float x, float y) {
        Workspace workspace = mLauncher.getWorkspace();
        CellLayout page = (CellLayout) workspace.getChildAt(workspace.getCurrentPage());
        if (page == null || page.getCellWidth() <= 0 || page.getCellHeight() <= 0) {
            return false;
        }
        int[] layer = new int[2];
        int[] pageAt = new int[2];
        mLauncher.getDragLayer().getLocationOnScreen(layer);
        page.getLocationOnScreen(pageAt);
        float pageX = x + layer[0] - pageAt[0];
        float pageY = y + layer[1] - pageAt[1];
        if (pageX < 0 || pageY < 0) {
            return false;
        }
        int cellX = (int) (pageX / page.getCellWidth());
        int cellY = (int) (pageY / page.getCellHeight());
        if (cellX >= page.getCountX() || cellY >= page.getCountY() || page.getChildAt(cellX, cellY) != null) {
            return false;
        }
        WorkspaceItemInfo item = new AppInfo(mActivityInfo, mActivityInfo.getUser()).makeWorkspaceItem();
        mLauncher.getModelWriter().addItemToDatabase(item, LauncherSettings.Favorites.CONTAINER_DESKTOP,
                workspace.getIdForScreen(page), cellX, cellY);
        mLauncher.bindItems(Collections.singletonList(item), true);
        return true;
    }
}
