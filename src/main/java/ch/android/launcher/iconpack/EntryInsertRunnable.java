/*
 * Inserts a new icon row into the edit-icon activity's list and tells the adapter about it. Both
 * switch branches do the same work: they wrap the entry in an IconEntryItem, set its custom flag
 * when the state is a CardData, and place the row just before the list's current last element so
 * that element stays at the end.
 */
package ch.android.launcher.iconpack;

public final class EntryInsertRunnable implements Runnable {
    public final int index;
    public final EditIconActivity activity;
    public final IconPackItem entry;
    public final IconPackState item;

    public EntryInsertRunnable(EditIconActivity activity, IconPackItem entry, IconPackState item, int index) {
        this.index = index;
        this.activity = activity;
        this.entry = entry;
        this.item = item;
    }

    @Override
    public final void  run() {
        switch (this.index) {
            case 0: {
                final EditIconActivity activity = this.activity;
                final IconPackItem entry = this.entry;
                final IconPackState item = this.item;
                final int initToken = EditIconActivity.INIT_TOKEN;
                // The state's title becomes the row's title, which IconEntryItem.compareTo uses to
                // order non-custom rows.
                final IconEntryItem iconEntryItem = new IconEntryItem(activity, entry, item instanceof CardData, item.getTitle());
                // Inserting at size - 1 pushes the old last item down: with 4 items the new row
                // goes to index 3 and the old last item moves to 4. An empty list gives -1, so
                // nothing is added or notified.
                final int position = activity.items.size() - 1;
                if (position >= 0) {
                    activity.items.add(position, iconEntryItem);
                    ((IconEntryAdapter) activity.adapter.getValue()).notifyItemInserted(position);
                }
                return;
            }
            // Any index other than 0 does the same insertion as case 0.
            default: {
                final EditIconActivity activity2 = this.activity;
                final IconPackItem entry2 = this.entry;
                final IconPackState item2 = this.item;
                final int initToken2 = EditIconActivity.INIT_TOKEN;
                final IconEntryItem iconEntryItem2 = new IconEntryItem(activity2, entry2, item2 instanceof CardData, item2.getTitle());
                final int position2 = activity2.items.size() - 1;
                if (position2 >= 0) {
                    activity2.items.add(position2, iconEntryItem2);
                    ((IconEntryAdapter) activity2.adapter.getValue()).notifyItemInserted(position2);
                }
                return;
            }
        }
    }
}
