/*
 * Applies a list of items to IconPickerActivity's current items and tells its adapter about the
 * change. Variant 0 replaces the entries outright. Any other variant appends the items, first
 * removing a lone placeholder.
 */
package ch.android.launcher.iconpack;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ListUpdateTask implements Runnable {
    public final int variant;
    public final IconPickerActivity activity;
    public final List items;

    public ListUpdateTask(IconPickerActivity iconPickerActivity, List arrayList, int i) {
        this.variant = i;
        this.activity = iconPickerActivity;
        this.items = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final IconPickerActivity iconPickerActivity = this.activity;
        final List list = this.items;
        switch (this.variant) {
            case 0:
                int i = IconPickerActivity.initTrigger;
                // The hash of the current items is taken before and after assigning entries, and a
                // full refresh happens only when the two differ; a new list with the same contents
                // causes no refresh.
                int hashCode = iconPickerActivity.currentItems().hashCode();
                iconPickerActivity.entries = list;
                if (iconPickerActivity.currentItems().hashCode() != hashCode) {
                    iconPickerActivity.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                int i2 = IconPickerActivity.initTrigger;
                int size = iconPickerActivity.currentItems().size();
                RecyclerView.Adapter adapter = iconPickerActivity.adapter;
                // A lone PlaceholderItem is removed and reported as a removal at position 0, so
                // the new items then start at position 0.
                if (size == 1 && (iconPickerActivity.currentItems().get(0) instanceof PlaceholderItem)) {
                    iconPickerActivity.currentItems().remove(0);
                    adapter.notifyItemRemoved(0);
                }
                // The size is read after any placeholder removal so that it marks where insertion
                // starts; with 10 items present and 5 added, the call is
                // notifyItemRangeInserted(10, 5).
                int size2 = iconPickerActivity.currentItems().size();
                iconPickerActivity.currentItems().addAll(list);
                adapter.notifyItemRangeInserted(size2, list.size());
                return;
        }
    }
}
