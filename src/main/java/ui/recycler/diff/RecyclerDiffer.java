/*
 * Computes, on the calling thread, the changes between two lists with DiffUtil and sends the
 * resulting insert, remove, move and change notifications to the adapter.
 */
package ui.recycler.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class RecyclerDiffer {
    public static final void applyDiff(RecyclerItemAdapter adapter, List oldList, List newList, RecyclerItemSameChecker areItemsSame) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff( new RecyclerItemDiffCallback(areItemsSame, oldList, newList));
        diffResult.dispatchUpdatesTo(adapter);
    }
}
