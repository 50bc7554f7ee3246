/*
 * Maps a string to its GridSize by exact match on the stored value, falling back to GRID_5_BY_5
 * when nothing matches.
 */
package app.welvebex;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class GridSizeLookup {
    public static GridSize fromValue(String value) {
        Object obj;
        Intrinsics.checkNotNullParameter(value, "value");
        Iterator it = GridSize.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                obj= it.next();
                if (Intrinsics.areEqual(((GridSize) obj).getValue(), value)) {
                    break;
                }
            } else {
                obj= null;
                break;
            }
        }
        GridSize gridSize= (GridSize) obj;
        // An unknown value such as "3_by_3" gives GRID_5_BY_5, so callers never get null back.
        return gridSize == null ? GridSize.GRID_5_BY_5 : gridSize;
    }
}
