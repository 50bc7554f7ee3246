package com.android.launcher3.util;

/** Which cells of a grid are taken; cells is indexed [x][y]. */
public class GridOccupancy {
    private final int mCountX;
    private final int mCountY;
    public final boolean[][] cells;

    public GridOccupancy(int countX, int countY) {
        mCountX = countX;
        mCountY = countY;
        cells = new boolean[countX][countY];
    }

    public int getCountX() {
        return mCountX;
    }

    public int getCountY() {
        return mCountY;
    }

    public void copyTo(GridOccupancy dest) {
        for (int x = 0; x < mCountX && x < dest.mCountX; x++) {
            for (int y = 0; y < mCountY && y < dest.mCountY; y++) {
                dest.cells[x][y] = cells[x][y];
            }
        }
    }

    /** Marks or clears a span; the part of it outside the grid is skipped. */
    public void markCells(int cellX, int cellY, int spanX, int spanY, boolean value) {
        if (cellX < 0 || cellY < 0) {
            return;
        }
        for (int x = cellX; x < cellX + spanX && x < mCountX; x++) {
            for (int y = cellY; y < cellY + spanY && y < mCountY; y++) {
                cells[x][y] = value;
            }
        }
    }

    /** Finds the first free cell reading row by row; writes it to out[0], out[1]. */
    public boolean findVacantCell(int[] out, int spanX, int spanY) {
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                if (isRegionVacant(x, y, spanX, spanY)) {
                    out[0] = x;
                    out[1] = y;
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isRegionVacant(int x, int y, int spanX, int spanY) {
        if (x < 0 || y < 0 || x + spanX > mCountX || y + spanY > mCountY) {
            return false;
        }
        for (int i = x; i < x + spanX; i++) {
            for (int j = y; j < y + spanY; j++) {
                if (cells[i][j]) {
                    return false;
                }
            }
        }
        return true;
    }
}
