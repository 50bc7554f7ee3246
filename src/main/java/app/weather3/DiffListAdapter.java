/*
 * Abstract ListAdapter base that takes the DiffUtil.ItemCallback ListAdapter uses to compare
 * submitted lists; subclasses create and bind view holders.
 */
package app.weather3;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DiffListAdapter<T extends Object, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    public DiffListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
