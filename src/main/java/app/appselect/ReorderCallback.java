/*
 * Drives drag reordering of PickerAdapter items through ItemTouchHelper. Non-fixed items may be
 * dragged up or down and never swiped. Drops are accepted only on positions 1 through
 * dividerPosition, and each move updates both the item list and dividerPosition.
 */
package app.appselect;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin2.Intrinsics;

import java.util.ArrayList;

public final class ReorderCallback extends ItemTouchHelper.Callback {
    public static final int ZERO = 0;
    public final PickerAdapter adapter;

    public ReorderCallback(PickerAdapter pickerAdapter) {
        this.adapter = pickerAdapter;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Object obj = this.adapter.items.get(viewHolder.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // Drag flags 3 are ItemTouchHelper.UP | DOWN; fixed items get 0 and cannot be dragged, and
        // swipe flags are always 0.
        return ItemTouchHelper.Callback.makeMovementFlags(((BaseItem) obj).isFixed() ? 0 : 3, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        int targetPosition = target.getBindingAdapterPosition();
        PickerAdapter pickerAdapter = this.adapter;
        if (targetPosition == bindingAdapterPosition) {
            pickerAdapter.getClass();
            return true;
        }
        ArrayList arrayList = pickerAdapter.items;
        // The divider may have shifted after the move, so its index is searched again rather than
        // adjusted by hand.
        arrayList.add(targetPosition, arrayList.remove(bindingAdapterPosition));
        pickerAdapter.notifyItemMoved(bindingAdapterPosition, targetPosition);
        pickerAdapter.dividerPosition = arrayList.indexOf(pickerAdapter.divider);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public final boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(target, "target");
        int i = this.adapter.dividerPosition;
        int bindingAdapterPosition = target.getBindingAdapterPosition();
        // Position 0, the placeholder, is never a drop target, and neither is anything past the
        // divider. Example: with dividerPosition 3, targets 1, 2 and 3 are allowed and 4 is
        // refused.
        return 1 <= bindingAdapterPosition && bindingAdapterPosition <= i;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        super.onSelectedChanged(viewHolder, i);
        // State 2 is ItemTouchHelper.ACTION_STATE_DRAG. Any other state, including the idle state
        // sent when a drag ends, clears dragging before the follow-up task is posted to the main
        // handler.
        boolean z = i == 2;
        PickerAdapter pickerAdapter = this.adapter;
        pickerAdapter.dragging = z;
        pickerAdapter.handler.post(new androidx.constraintlayout.helper.widget.aOtherKinds(pickerAdapter, 20));
    }
}
