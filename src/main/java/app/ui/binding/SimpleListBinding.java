/*
 * Binds a layout with an icon and one RecyclerView. Its only view update is setting the
 * RecyclerView's spacing on a full rebind. So executeBindings has work only after invalidateAll,
 * which the constructor calls once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.books.ResultViewModel;
import app.ui.style.BindingAdapters;

public final class SimpleListBinding extends ListBaseBinding {

	public static final SparseIntArray VIEW_INDEXES;
	static {
		// Three untagged views, mapped to slots 2 to 4; slot 3 becomes icon.
		VIEW_INDEXES = new SparseIntArray();
		VIEW_INDEXES.put(2131428823, 2);
		VIEW_INDEXES.put(2131427504, 3);
		VIEW_INDEXES.put(2131428808, 4);
	}

	public long mDirtyFlags = -1L;

	public SimpleListBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, VIEW_INDEXES));
	}

	private SimpleListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Slot 1 is the RecyclerView and slot 3 the icon; slots 2 and 4 are mapped but no field
		// keeps them.
		super(_bindingComponent, _root, (AppCompatImageView) bindings[3], (RecyclerView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.recyclerView.setTag(null);
		setRootTag(_root);
		
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
				// 0x2 is the only bit this class tests.
				mDirtyFlags = 0x2L;
		}
		
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true only for id 12; any other id returns false, telling the caller this layout
		// does not declare that variable.
		boolean variableSet = true;
		switch (variableId) {
			case 12 : {
				ResultViewModel viewModel = (ResultViewModel) variable;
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
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Applied once per full rebind, after the flags have been cleared under the lock.
		if ((dirtyFlags & 0x2L) != 0) {
			BindingAdapters.setSpacing(this.recyclerView, 16, 4);
		}
	}
}
