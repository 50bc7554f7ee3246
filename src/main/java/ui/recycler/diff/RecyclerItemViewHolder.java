/*
 * Holds one row's data binding and root view; RecyclerItemAdapter.onCreateViewHolder sets both
 * right after construction.
 */
package ui.recycler.diff;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public ViewDataBinding binding;
    public RecyclerItemViewHolder(View view) {
        super(view);
    }
}
