/*
 * Defaults to vertical and not reversed; onLayoutChildren is the only behavior it changes from
 * GridLayoutManager.
 */
package com.android.launcher3.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.Logger

/**
 * A GridLayoutManager that catches and logs an IndexOutOfBoundsException
 * thrown while laying out its children.
 */
class WrapContentGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false,
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * The exception is logged and not rethrown, so the pass ends with whatever super laid out
     * before it threw; other exception types still propagate.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Logger.warn("WrapContentLinearLayoutManager", "meet a IOOBE in RecyclerView")
        }
    }
}
