/*
 * Gives each new home-screen item a screen and a cell by filling free grid cells on the
 * workspace's screens. assignCoordinates snapshots the occupancy of every screen in screen order,
 * then calls placeItems twice with one shared map, so the second list avoids cells taken by the
 * first. placeItems writes screenId, cellX and cellY onto each item and asks the launcher settings
 * provider for a new screen id when it runs past the last screen. The ids of the screens created
 * that way are returned.
 */
package app.homescreen;

import android.content.Context;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherSettings;
import com.android.launcher3.Workspace;
import com.android.launcher3.util.GridOccupancy;
import com.android.launcher3.util.IntArray;

import logging.Logger2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DesktopCoordinateManager {
    public final LauncherAppState launcherApp;

    public DesktopCoordinateManager(LauncherAppState mApp) {
        this.launcherApp = mApp;
    }

    /**
     * Config items start at screen index 0 and app items at index 1; both share the snapshots and
     * the added-screen list. With both lists empty no screen is created and the returned IntArray
     * is empty.
     */
    public final IntArray assignCoordinates(ArrayList configItems, List appItems) {
        IntArray screenOrder = this.launcherApp.getLauncher().getWorkspace().getScreenOrder();
        LinkedHashMap<Integer, GridOccupancy> linkedHashMap = new LinkedHashMap<>();
        Logger2.log("##DesktopCoordinateManager##", "screenOrder.size() : " + screenOrder.size());
        for (int i = 0; i < screenOrder.size(); i++) {
            int i2 = screenOrder.get(i);
            Logger2.log("##DesktopCoordinateManager##", "screenId : " + i2);
            Logger2.log("##DesktopCoordinateManager##", "screenIndex : " + i);
            GridOccupancy occupancy = this.launcherApp.getLauncher().getWorkspace().getScreenWithId(i2).getOccupancy();
            // Copying into a new GridOccupancy keeps the markCells calls below from changing the
            // workspace's live grid.
            GridOccupancy gridOccupancy = new GridOccupancy(occupancy.getCountX(), occupancy.getCountY());
            occupancy.copyTo(gridOccupancy);
            linkedHashMap.put(Integer.valueOf(i2), gridOccupancy);
        }
        IntArray intArray = new IntArray(0);
        placeItems(configItems, screenOrder, linkedHashMap, intArray, 0);
        placeItems(appItems, screenOrder, linkedHashMap, intArray, 1);
        return intArray;
    }

    /**
     * Items are placed in list order. startScreenIndex indexes screenOrder, which grows as screens
     * are created, and occupancies and addedScreens are updated in place.
     */
    public final void placeItems(List items, IntArray screenOrder, LinkedHashMap occupancies, IntArray addedScreens, int startScreenIndex) {
        int screenIndex = startScreenIndex;
        int i = 0;
        while (i < items.size()) {
            // Past the last known screen, a new id comes from the settings provider; it is
            // appended to the order, given an empty grid of the device profile's columns and rows,
            // and recorded as added.
            if (screenIndex >= screenOrder.size()) {
                Context mContext = this.launcherApp.getContext();
                int i2 = LauncherSettings.Settings.call(mContext.getContentResolver(), "generate_new_screen_id")
                        .getInt("value");
                screenOrder.add(i2);
                occupancies.put(Integer.valueOf(i2), new GridOccupancy(this.launcherApp.getInvariantDeviceProfile().numColumns, this.launcherApp.getInvariantDeviceProfile().numRows));
                addedScreens.add(i2);
            }
            int i3 = screenOrder.get(screenIndex);
            GridOccupancy gridOccupancy = (GridOccupancy) occupancies.get(i3);
            // A screen id with no snapshot gets an empty grid, which is not put back into the map.
            if (gridOccupancy == null) {
                gridOccupancy = new GridOccupancy(this.launcherApp.getInvariantDeviceProfile().numColumns, this.launcherApp.getInvariantDeviceProfile().numRows);
            }
            placement:
            while (i < items.size()) {
                ItemInfo itemInfo = (ItemInfo) items.get(i);
                IntArray mwrap = IntArray.wrap(0, 0);
                Intrinsics.checkNotNull(mwrap);
                // Scan for a vacant 1x1 cell, starting from the bottom-right corner
                for (int mnY = gridOccupancy.getCountY() - 1; -1 < mnY; mnY--) {
                    int yEnd = mnY + 1;
                    if (yEnd >= 0) {
                        for (int mR = gridOccupancy.getCountX() - 1; -1 < mR; mR--) {
                            int xEnd = mR + 1;
                            if (xEnd >= 0) {
                                // Each candidate is one cell, so the span loops check only
                                // cells[mR][mnY]; rows go from the bottom up, cells within a row
                                // from right to left. On an empty 4 by 5 grid the first item lands
                                // at (3,4), the second at (2,4) and the fifth at (3,3).
                                boolean mEmpty = !gridOccupancy.cells[mR][mnY];
                                span:
                                for (int mCol = mR; mCol < xEnd; mCol++) {
                                    for (int mRow = mnY; mRow < yEnd; mRow++) {
                                        if (mEmpty && !gridOccupancy.cells[mCol][mRow]) {
                                            mEmpty = true;
                                        } else {
                                            mEmpty = false;
                                        }
                                        if (!mEmpty) {
                                            break span;
                                        }
                                    }
                                }
                                if (mEmpty) {
                                    mwrap.set(0, mR);
                                    mwrap.set(1, mnY);
                                    gridOccupancy.markCells(mR, mnY, 1, 1, true);
                                    itemInfo.screenId = i3;
                                    itemInfo.cellX = mwrap.get(0);
                                    itemInfo.cellY = mwrap.get(1);
                                    gridOccupancy.markCells(mwrap.get(0), mwrap.get(1), 1, 1, true);
                                    // After a hit, the next item restarts the scan from the
                                    // bottom-right corner of the same screen; when no cell is
                                    // free, the break moves on to the next screen index.
                                    i++;
                                    continue placement;
                                }
                            }
                        }
                    }
                }
                // No vacant cell left on this screen; move on to the next one
                break;
            }
            screenIndex++;
        }
    }
}
