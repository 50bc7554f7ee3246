/*
 * DiffUtil callback over two lists: whether two items are the same one is decided by the supplied
 * BinaryAction, and whether their contents match by equality.
 */
package ui.recycler.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.callbacks3.BinaryAction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecyclerItemDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;
    public final BinaryAction areItemsSame;
    public RecyclerItemDiffCallback(RecyclerItemSameChecker areItemsSame, List oldList, List newList) {
        super();
        this.areItemsSame = areItemsSame;
        this.oldList = oldList;
        this.newList = newList;
    }
    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The action returns Object, so the result is unboxed from Boolean here.
        return (Boolean)this.areItemsSame.invoke(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // RecyclerItem does not override equals, so this is true only when both positions hold the
        // very same instance; a rebuilt item is always rebound.
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }
}
