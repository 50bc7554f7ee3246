/*
 * Keeps a folder's items in a list, ordered by the rank each item gets when added, and draws the
 * folder's icon as a preview of that list. The drawable from getFolderIcon reads contents on every
 * draw, so items added or removed later show on the next redraw. It takes its intrinsic size from
 * the launcher's device profile.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/** A folder on the home screen and the items it holds, in rank order. */
public class FolderInfo extends ItemInfo {
    public ArrayList<WorkspaceItemInfo> contents = new ArrayList<>();

    public FolderInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_FOLDER;
    }

    /** Adds an item at the end; its rank becomes its position. */
    public void add(WorkspaceItemInfo item, boolean animate) {
        // The rank is the list size before the add, so the third item added gets rank 2. remove
        // does not renumber the items that are left.
        item.rank = contents.size();
        contents.add(item);
    }

    public void remove(WorkspaceItemInfo item, boolean animate) {
        contents.remove(item);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** The folder's icon: a light circle with the icons of its first four items in a 2x2 grid. */
    public Drawable getFolderIcon(Launcher launcher) {
        return new Drawable() {
            private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

            @Override
            public void draw(Canvas canvas) {
                Rect b = getBounds();
                mPaint.setColor(0xCCF1F3F4);
                canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, mPaint);
                // The 2x2 grid spans two thirds of the shorter side and is centred. For 96x96
                // bounds, cell is 32 and the grid runs from 16 to 80 on each axis.
                int cell = Math.min(b.width(), b.height()) / 3;
                int left = b.centerX() - cell;
                int top = b.centerY() - cell;
                for (int i = 0; i < contents.size() && i < 4; i++) {
                    WorkspaceItemInfo item = contents.get(i);
                    // An item with no icon yet leaves its slot empty, and later items do not move
                    // up to fill it.
                    if (item.iconBitmap == null) {
                        continue;
                    }
                    // Index 0 goes top-left, 1 top-right, 2 bottom-left and 3 bottom-right.
                    int x = left + (i % 2) * cell;
                    int y = top + (i / 2) * cell;
                    canvas.drawBitmap(item.iconBitmap, null, new Rect(x, y, x + cell, y + cell), mPaint);
                }
            }

            @Override
            public void setAlpha(int alpha) {
                mPaint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                mPaint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }

            @Override
            public int getIntrinsicWidth() {
                return launcher.getDeviceProfile().iconSizePx;
            }

            @Override
            public int getIntrinsicHeight() {
                return launcher.getDeviceProfile().iconSizePx;
            }
        };
    }
}
