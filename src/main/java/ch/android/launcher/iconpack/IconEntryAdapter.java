/*
 * Shows the activity's items list in a RecyclerView and reads that list live on every count and
 * bind, so whoever edits the list must notify the adapter, as EntryInsertRunnable does.
 * IconEntryItem rows get view type 0 and a LauncherState2 holder. Every other item gets type 1 and
 * a PlaceholderViewHolder whose bind does nothing.
 */
package ch.android.launcher.iconpack;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class IconEntryAdapter extends RecyclerView.Adapter {
    public final EditIconActivity activity;

    public IconEntryAdapter(EditIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only IconEntryItem is type 0; any other item, null included, is type 1.
        return !(activity.items.get(position) instanceof IconEntryItem) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LauncherState2 viewHolder = (LauncherState2) holder;
        Ub.f_2.F(viewHolder, "holder");
        Object obj = activity.items.get(position);
        Ub.f_2.D(obj, "get(...)");
        viewHolder.bind((IconPackItem2) obj);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Ub.f_2.F(parent, "parent");
        LauncherState2 viewHolder;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131624251, parent, false);
            Ub.f_2.D(view, "inflate(...)");
            viewHolder = new LauncherState2(this, view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131624244, parent, false);
            Ub.f_2.D(view, "inflate(...)");
            viewHolder = new PlaceholderViewHolder(this, view);
            // Leaves placeholder rows with no click listener.
            view.setOnClickListener(null);
        }
        return viewHolder;
    }
}
