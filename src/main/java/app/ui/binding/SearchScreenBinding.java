/*
 * Concrete binding for the search screen. It observes the view model's selectedVersion field and
 * shows its upper-case value in emptyText. It also passes the view model to the included error
 * binding, and on a full rebind wires the filter dropdown click and the spacing on both lists.
 * Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock, recomputes what they cover, then always runs the
 * error binding's own pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.books.BookViewModel;
import kotlin.jvm.internal.Intrinsics;
import groups.ActionClickListener;
import app.ui.style.BindingAdapters;

public final class SearchScreenBinding extends SearchFragmentBinding {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	static {
		// 18 slots in all; root slot 0 includes layout_fragment_error into slot 5, which becomes
		// errorBinding.
		INCLUDES = new ViewDataBinding.IncludedLayouts(18);
		INCLUDES.setIncludes(0, new String[] {"layout_fragment_error"}, new int[] {5}, new int[] {2131624311});
	}
	public static final SparseIntArray VIEW_INDEXES;
	static {
		// Untagged views that still need references, mapped to slots 6 through 17.
		VIEW_INDEXES = new SparseIntArray();
		VIEW_INDEXES.put(2131428720, 6);
		VIEW_INDEXES.put(2131428564, 7);
		VIEW_INDEXES.put(2131427504, 8);
		VIEW_INDEXES.put(2131428563, 9);
		VIEW_INDEXES.put(2131428560, 10);
		VIEW_INDEXES.put(2131427894, 11);
		VIEW_INDEXES.put(2131428808, 12);
		VIEW_INDEXES.put(2131428713, 13);
		VIEW_INDEXES.put(2131427779, 14);
		VIEW_INDEXES.put(2131428562, 15);
		VIEW_INDEXES.put(2131428199, 16);
		VIEW_INDEXES.put(2131428198, 17);
	}

	public long mDirtyFlags = -1L;

	public SearchScreenBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 18, INCLUDES, VIEW_INDEXES));
	}

	private SearchScreenBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Slot order must match the superclass constructor's parameters: for example slot 8 is
		// searchIcon, slot 14 filtersDropDown and slot 3 filtersRecyclerView.
		super(_bindingComponent, _root, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[14], 
				(CardActionsBinding) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[16], 
				(RecyclerView) bindings[4], (AppCompatTextView) bindings[10], (AppCompatEditText) bindings[9], 
				(AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13], (RecyclerView) bindings[3]);
		// Makes errorBinding a child, so its pending state and field changes are seen by this
		// binding.
		setContainedBinding(this.errorBinding);
		this.constraintLayout.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.resultsRecycler.setTag(null);
		this.emptyText.setTag(null);
		this.filtersRecyclerView.setTag(null);
		setRootTag(_root);
		
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
				// Sets the full-rebind bit, and also invalidates the error binding so its next
				// pass runs completely.
				mDirtyFlags = 0x8L;
		}
		
		errorBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if(errorBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		switch (variableId) {
			case 15 : {
				setViewModel((BookViewModel) variable);
				variableSet = true;
				break;
			}
			default : {
				variableSet = false;
			}
		}
		return variableSet;
	}

	@Override
	public final void setViewModel(@Nullable BookViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
				// Bit 0x4 covers the model. Through mask 0xd it also makes executeBindings reread
				// selectedVersion from the new model.
				mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		
		errorBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is selectedVersion, registered in executeBindings through
				// updateRegistration(0, ...).
				return onChangeViewModelSelectedVersion((ObservableField<String>) object, fieldId);
			case 1 :
				// Local field 1 is the included error binding.
				return onChangeLayout((CardActionsBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelSelectedVersion(ObservableField<String> ViewModelSelectedVersion, int fieldId) {
		// Only field id 0, meaning the whole value changed, sets a bit and returns true; other ids
		// return false.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLayout(CardActionsBinding Layout, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String viewModelSelectedVersionToUpperCase = null;
		BookViewModel viewModel = mViewModel;
		String viewModelSelectedVersionGet = null;
		ObservableField<String> viewModelSelectedVersion = null;

		// Mask 0xd means selectedVersion changed (0x1), the model changed (0x4) or a full rebind
		// is pending (0x8).
		if ((dirtyFlags & 0xdL) != 0) {
			if (viewModel != null) {
				viewModelSelectedVersion = viewModel.selectedVersion;
			}
			// Registers the current field as local field 0, or unregisters when it is null. This
			// way a replaced model no longer sends updates from its old field.
			updateRegistration(0, viewModelSelectedVersion);

			if (viewModelSelectedVersion != null) {
				viewModelSelectedVersionGet = viewModelSelectedVersion.get();
			}

			// A null model, null field or null value all leave the text null, so emptyText is
			// cleared.
			if (viewModelSelectedVersionGet != null) {
				viewModelSelectedVersionToUpperCase = viewModelSelectedVersionGet.toUpperCase();
			}
		}
		// Mask 0xc: the error binding gets the model only when the model changed or a full rebind
		// is pending, not on a version change alone.
		if ((dirtyFlags & 0xcL) != 0) {
			this.errorBinding.setViewModel(viewModel);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			final ConstraintLayout constraintLayout = this.constraintLayout;
			final RecyclerView filtersRecyclerView = this.filtersRecyclerView;
			final AppCompatImageView filtersDropDown = this.filtersDropDown;
			// Each check throws if its view is null, before any listener is built.
			Intrinsics.checkNotNullParameter(constraintLayout, "constraintLayout");
			Intrinsics.checkNotNullParameter(filtersRecyclerView, "filtersRecyclerView");
			Intrinsics.checkNotNullParameter(filtersDropDown, "filtersDropDown");
			// The listener is built once per full rebind and holds these three views.
			constraintLayout.setOnClickListener(new ActionClickListener(filtersRecyclerView, constraintLayout, 12, filtersDropDown));
			BindingAdapters.setSpacing(this.resultsRecycler, 14, 4);
			BindingAdapters.setSpacing(this.filtersRecyclerView, 0, 6);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			TextViewBindingAdapter.setText(this.emptyText, viewModelSelectedVersionToUpperCase);
		}
		// Runs every time, so the error layout applies any bits it holds even when none of this
		// binding's masks matched.
		executeBindingsOn(errorBinding);
	}
	/* flag mapping
		flag 0 (0x1L): viewModel.selectedVersion
		flag 1 (0x2L): errorBinding
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): full rebind
	flag mapping end*/
}
