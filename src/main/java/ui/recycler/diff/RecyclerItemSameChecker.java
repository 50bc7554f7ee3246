package ui.recycler.diff;

import app.callbacks3.BinaryAction;

public final class RecyclerItemSameChecker implements BinaryAction {
    // Items are treated as the same when their binding maps hash equally.
    @Override
    public final Object invoke(Object oldData, Object newData) {
        RecyclerItem oldRecyclerItem = (RecyclerItem) oldData;
        RecyclerItem newRecyclerItem = (RecyclerItem) newData;
        // Map hashes sum their entry hashes, so the order bindings were added does not matter.
        return oldRecyclerItem.bindings.hashCode() == newRecyclerItem.bindings.hashCode();
    }
}
