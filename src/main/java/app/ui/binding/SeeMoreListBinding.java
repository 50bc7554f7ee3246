/*
 * Binds a card that lists book search results and shows a "see more" row when there are more
 * results than are listed. The item (id 10) supplies count, limit and the list. executeBindings
 * gives the list to the RecyclerView and sets the row and title visibility from those numbers. A
 * click on the see-more row goes through ClickListener to _internalCallbackOnClick, which emits a
 * navigation event and logs an event through the listener fragment's view model. The full-rebind
 * bit set by invalidateAll also attaches the spacing and the click listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.BaseViewModel;
import app.flow.NavigationDispatcher;
import app.flow.ShareDialogEvent;
import app.reader.search.SearchFragment;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import callbacks2.SearchResultHandler;
import app.ui.model.BookSearchItems;
import app.ui.style.BindingAdapters;

public final class SeeMoreListBinding extends CardBaseBinding implements ClickHandler {

	public static final SparseIntArray VIEW_INDEXES;
	static {
		VIEW_INDEXES = new SparseIntArray();
		// One untagged view, mapped to slot 4 and passed to the base class.
		VIEW_INDEXES.put(2131428598, 4);
	}

	public long mDirtyFlags = -1L;
	public final ClickListener clickListener;

	public SeeMoreListBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, VIEW_INDEXES));
	}

	private SeeMoreListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// The base fields iconView, secondaryView and thumbView hold the RecyclerView (slot 2),
		// the see-more ConstraintLayout (slot 3) and the title text (slot 1).
		super(_bindingComponent, _root, (RecyclerView) bindings[2], (AppCompatTextView) bindings[4], 
				(ConstraintLayout) bindings[3], (AppCompatTextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		((RecyclerView) iconView).setTag(null);
		((ConstraintLayout) secondaryView).setTag(null);
		((AppCompatTextView) thumbView).setTag(null);
		setRootTag(_root);
		// Source id 1 is passed back to _internalCallbackOnClick, which does not read it.
		this.clickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId) {
		// The listener is read when the click happens, so it may be set after binding; with none
		// set, the click does nothing.
		SearchResultHandler mWidgetListener = (SearchResultHandler) this.listener;

		if ((mWidgetListener != null)) {
			// The listener must be a SearchFragment; any other SearchResultHandler makes this
			// cast throw.
			SearchFragment fragment = (SearchFragment) mWidgetListener;
			// The search screen answers this event with the full book list.
			NavigationDispatcher.emitEvent(ShareDialogEvent.instance);
			BaseViewModel.logEvent$default(fragment.getSearchViewModel(), "MinusOne_search_book_seemore_clicked", null, null, null, 30);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
				mDirtyFlags = 0x4L;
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
		boolean variableSet = true;
		switch (variableId) {
			case 10 : {
				// The cast throws ClassCastException for anything that is not a BookSearchItems;
				// bit 0x1 marks the item as dirty.
				this.item = (BookSearchItems) variable;
				synchronized (this) {
						mDirtyFlags |= 0x1L;
				}
				notifyPropertyChanged(10);
				super.requestRebind();
				variableSet = true;
				break;
			}
			case 3 : {
				this.listener = (SearchResultHandler) variable;
				synchronized (this) {
						// Bit 0x2 alone updates no view, because the listener is only read on
						// click.
						mDirtyFlags |= 0x2L;
				}
				notifyPropertyChanged(3);
				super.requestRebind();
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
		BookSearchItems rViewModel = (BookSearchItems) item;
		List rPageData = null;
		int titleVisibility;
		int seeMoreVisibility;

		if ((dirtyFlags & 0x5L) != 0) {
			int limit;
			int count;
			if (rViewModel != null) {
				limit = rViewModel.limit;
				count = rViewModel.count;
				rPageData = rViewModel.items;
			} else {
				count = 0;
				rPageData = null;
				limit = 0;
			}

			// Worked example: count 25 and limit 20 give hasMore and hasItems both true, so the
			// see-more row and the title are visible. Count 20 with limit 20 hides the row but
			// shows the title. Count 0 hides both.
			boolean hasMore = count > limit;
			boolean hasItems = count > 0;
			if((dirtyFlags & 0x5L) != 0) {
				dirtyFlags |= hasMore ? 0x40L : 0x20L;
			}
			if((dirtyFlags & 0x5L) != 0) {
				dirtyFlags |= hasItems ? 0x10L : 0x8L;
			}
			seeMoreVisibility = hasMore ? View.VISIBLE : View.GONE;
			titleVisibility = hasItems ? View.VISIBLE : View.GONE;
		} else {
			// These values are only used when the masks are off, and in that case no visibility is
			// written.
			seeMoreVisibility = 0;
			titleVisibility = 0;
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// Spacing and the click listener are set once per full rebind; the listener reads its
			// state at click time, so it needs no update later.
			BindingAdapters.setSpacing((RecyclerView) iconView, 0, 4);
			((ConstraintLayout) secondaryView).setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// The list is passed even when it is null, which happens when no item is set.
			BindingAdapters.setItems((RecyclerView) iconView, rPageData, false, false);
			((ConstraintLayout) secondaryView).setVisibility(seeMoreVisibility);
			((AppCompatTextView) thumbView).setVisibility(titleVisibility);
		}
	}
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): widgetListener
		flag 2 (0x4L): full rebind
		flag 3 (0x8L): count <= 0
		flag 4 (0x10L): count > 0
		flag 5 (0x20L): count <= limit
		flag 6 (0x40L): count > limit
	flag mapping end*/
}
