/*
 * RecyclerView adapter that shows RecyclerItem rows through data binding. Each item's viewType is
 * inflated as a layout resource, and its bindings are pushed into the binding variables on bind.
 * The adapter keeps the caller's list itself rather than a copy, so replaceItems and updateItem
 * also change that list.
 */
package ui.recycler.diff;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RecyclerItemAdapter extends RecyclerView.Adapter {
    public final List items;
    public RecyclerItemAdapter(List dataList) {
        super();
        this.items = dataList;
    }
    public final void replaceItems(List dataList) {
        this.items.clear();
        this.items.addAll((Collection)dataList);
        // Refills in place and rebinds every visible row, with no per-item animation.
        this.notifyDataSetChanged();
    }
    public final void updateItem(int position, RecyclerItem recyclerItem) {
        // Out-of-range positions are silently ignored; for example, with 3 items, position 3 does
        // nothing.
        if (0 > position || position >= this.items.size()) {
            return;
        }
        this.items.set(position, recyclerItem);
        // The new item is passed as the change payload.
        this.notifyItemChanged(position, recyclerItem);
    }
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    @Override
    public final int getItemViewType(int position) {
        return ((RecyclerItem)this.items.get(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerItemViewHolder recyclerItemViewHolder = (RecyclerItemViewHolder) holder;
        RecyclerItem recyclerItem = (RecyclerItem) this.items.get(position);
        // A null item skips binding, so the holder keeps whatever values it was last bound with.
        Map bindings = recyclerItem != null ? recyclerItem.bindings : null;
        if (bindings == null) {
            return;
        } else {
            Iterator iterator = ((Map)bindings).entrySet().iterator();
            ViewDataBinding binding = recyclerItemViewHolder.binding;

            // Each entry maps a binding variable id to its value.
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                binding.setVariable(((Number)entry.getKey()).intValue(), entry.getValue());
            }

            // Applies the bindings immediately rather than on the next frame, so the row is
            // correct before RecyclerView measures it.
            binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is used directly as the layout resource id; attachToParent is false because
        // RecyclerView attaches the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        RecyclerItemViewHolder holder = new RecyclerItemViewHolder(binding.getRoot());
        holder.binding = binding;
        View view = binding.getRoot();
        holder.rootView = view;
        return holder;
    }
}
