/*
 * Abstract binding for the search screen layout. It holds the layout's views, the included error
 * card binding and the bindable view model field, and leaves setViewModel to the generated
 * subclass. bind returns the binding for an already inflated view through the default
 * DataBindingComponent.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.books.BookViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {

	public static final int ROOT_FLAGS = 0;

	@Bindable
	public BookViewModel mViewModel;
	@NonNull
	public final AppCompatImageView searchIcon;
	@NonNull
	public final AppCompatImageView filtersDropDown;
	/**
	 * Binding of the included error layout, kept as a child binding rather than a plain view.
	 */
	@NonNull
	public final CardActionsBinding errorBinding;
	@NonNull
	public final ConstraintLayout constraintLayout;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final RecyclerView resultsRecycler;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatEditText searchEditText;
	@NonNull
	public final AppCompatTextView emptyText;
	@NonNull
	public final AppCompatTextView hintText;
	@NonNull
	public final RecyclerView filtersRecyclerView;

	public SearchFragmentBinding(Object _bindingComponent, View _root, AppCompatImageView searchIcon, 
			AppCompatImageView filtersDropDown, CardActionsBinding errorBinding, ConstraintLayout constraintLayout, 
			ConstraintLayout contentLayout, RecyclerView resultsRecycler, AppCompatTextView titleText, 
			AppCompatEditText searchEditText, AppCompatTextView emptyText, AppCompatTextView hintText, RecyclerView filtersRecyclerView) {
		// Two local fields: the subclass observes the view model's selected version as field 0 and
		// the error binding as field 1.
		super(_bindingComponent, _root, 2);
		this.searchIcon = searchIcon;
		this.filtersDropDown = filtersDropDown;
		this.errorBinding = errorBinding;
		this.constraintLayout = constraintLayout;
		this.contentLayout = contentLayout;
		this.resultsRecycler = resultsRecycler;
		this.titleText = titleText;
		this.searchEditText = searchEditText;
		this.emptyText = emptyText;
		this.hintText = hintText;
		this.filtersRecyclerView = filtersRecyclerView;
	}

	/**
	 * The subclass's version stores the model, which may be null, sets its dirty bit and requests
	 * a rebind.
	 */
	public abstract void setViewModel(BookViewModel viewModel);

    /** Returns the binding of a view inflated from fragment_search. */
    public static SearchFragmentBinding bind(View view) {
        return (SearchFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131624230);
    }
}
