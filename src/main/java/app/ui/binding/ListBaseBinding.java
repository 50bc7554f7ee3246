/*
 * Abstract base binding for a layout that holds an icon and a RecyclerView. inflate hands
 * construction to the data binding library, which picks the binding class registered for the given
 * layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView icon;
	@NonNull
	public final RecyclerView recyclerView;

	public ListBaseBinding(Object _bindingComponent, View _root, 
			AppCompatImageView icon, RecyclerView recyclerView) {
		// Passes zero local fields, so this binding has no slot for observing an object through
		// updateRegistration.
		super(_bindingComponent, _root, 0);
		this.icon = icon;
		this.recyclerView = recyclerView;
	}

    /** Inflates fragment_suggestions_books into root, attached to it or not, and returns its binding. */
    public static ListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, 2131624232, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
