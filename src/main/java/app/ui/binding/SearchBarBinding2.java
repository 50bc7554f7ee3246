/*
 * Holds the two views of a search layout, an icon and a results list, for a binding subclass to
 * fill; inflate creates that binding from a LayoutInflater.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding2 extends ViewDataBinding {

    public final AppCompatImageView searchIcon;
    public final RecyclerView resultsList;
    public static final int VIEW_ID_DEFAULT = 0;

    public SearchBarBinding2(Object object, View view, AppCompatImageView searchIcon, RecyclerView resultsList) {
        // Tracks no observable fields.
        super(object, view, 0);
        this.searchIcon = searchIcon;
        this.resultsList = resultsList;
    }

    /** Inflates fragment_discover_articles and returns its binding. */
    public static SearchBarBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent and the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, 2131624189, null, false, DataBindingUtil.getDefaultComponent());
    }
}
