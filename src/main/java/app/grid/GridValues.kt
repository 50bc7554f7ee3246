package app.grid

import android.graphics.RectF

/** A home-screen grid: rows, columns, the workspace padding scales (left, top, right, bottom) and the dock's icons. */
data class GridValues(val rows: Int, val columns: Int, val padding: RectF, val hotseatIcons: Int)
