/*
 * Wraps an included search bar layout in a ConstraintLayout and hands all binding work to that
 * included binding. It has no variables of its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the included SearchBarBinding. A change
 * reported by that binding under field id 0 sets bit 0x1 here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.AnimatedTextBinding;

public final class SearchBarContainerBinding extends AnimatedTextBinding {

	/**
	 * Declares that the layout at slot 0 includes view_search_bar, whose binding goes into slot 1
	 * of the bindings array. The int array holds that included layout's resource id.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	static {
		INCLUDES = new ViewDataBinding.IncludedLayouts(2);
		INCLUDES.setIncludes(0, new String[] {"view_search_bar"}, new int[] {1}, new int[] {2131624547});
	}

	public long mDirtyFlags = -1L;

	public SearchBarContainerBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, INCLUDES, null));
	}

	private SearchBarContainerBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// One local field: the included binding is observed as local field 0, which onFieldChange
		// routes to onChangeLayoutSearchBar.
		super(_bindingComponent, _root, 1, (SearchBarBinding) bindings[1], (ConstraintLayout) bindings[0]);
		// Registers the included binding as a child, so changes reported inside it reach this
		// binding's onFieldChange.
		setContainedBinding((SearchBarBinding) includedBinding);
		((ConstraintLayout) rootLayout).setTag(null);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
				// Resets to the full-rebind bit and also invalidates the child, so both rebind
				// from scratch.
				mDirtyFlags = 2;
		}
		((SearchBarBinding) includedBinding).invalidateAll();
		
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included layout counts as pending here, even when this binding's own
		// flags are clear.
		if(((SearchBarBinding) includedBinding).hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		
		((SearchBarBinding) includedBinding).setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeLayoutSearchBar((SearchBarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeLayoutSearchBar(SearchBarBinding LayoutSearchBar, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// This binding updates no views of its own; it clears its flags and then runs the
			// included binding's pass.
			mDirtyFlags = 0;
		}
		executeBindingsOn((SearchBarBinding) includedBinding);
	}
}
