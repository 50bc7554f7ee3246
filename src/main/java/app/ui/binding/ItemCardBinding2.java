/*
 * Binds one book search result card: a reference line built from the book name, chapter and verse,
 * the result's text, and a click on the inner layout that passes the item to a listener.
 * setVariable stores each variable in a base-class field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits under the lock and updates only the views they
 * cover. The constructor needs the bindings array from mapBindings, indexed by the layout tags and
 * VIEW_INDEXES, and ends with invalidateAll so the first pass sets everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.custom_view.AppCardView;

import app.text.StringConcat;
import app.ui.base.BaseCardBinding;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import callbacks2.ModelListener;
import app.ui.model.BookSearchItem;

public final class ItemCardBinding2 extends BaseCardBinding implements ClickHandler {

	/**
	 * Maps view ids that carry no binding tag to their slots in the bindings array. Slots 4 and 5
	 * are then handed to the base class constructor.
	 */
	public static final SparseIntArray VIEW_INDEXES;
	static {
		VIEW_INDEXES = new SparseIntArray();
		VIEW_INDEXES.put(2131428052, 4);
		VIEW_INDEXES.put(2131428766, 5);
	}

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces that with the
	 * full-rebind bit. Every read and write happens inside synchronized(this), so setters and
	 * executeBindings never see a half-updated value.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final ConstraintLayout cardLayout;
	@NonNull
	public final AppCompatTextView referenceText;
	@NonNull
	public final AppCompatTextView contentText;
	public final ClickListener clickListener;

	public ItemCardBinding2(DataBindingComponent _bindingComponent, @NonNull View _root) {
		// 6 is the slot count: slots 0 to 3 come from tagged views and slots 4 and 5 from
		// VIEW_INDEXES.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, VIEW_INDEXES));
	}

	private ItemCardBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, 0, (AppCompatImageView) bindings[4], (LinearLayout) bindings[5]);
		((AppCardView) bindings[0]).setTag(null);
		// mapBindings used the tags only to find the views, so each collected view has its tag
		// cleared.
		this.cardLayout = (ConstraintLayout) bindings[1];
		this.cardLayout.setTag(null);
		this.referenceText = (AppCompatTextView) bindings[2];
		this.referenceText.setTag(null);
		this.contentText = (AppCompatTextView) bindings[3];
		this.contentText.setTag(null);
		setRootTag(_root);
		// _internalCallbackOnClick ignores the source id 1.
		this.clickListener = new ClickListener(this, 1);
		// Sets only the 0x4 bit, so the first executeBindings attaches the click listener and
		// writes both texts.
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId) {
		// The item and listener are read at click time, so a listener set after binding takes
		// effect without any rebind.
		BookSearchItem item = (BookSearchItem) this.viewModel;
		ModelListener mWidgetListener = (ModelListener) this.widgetListener;

		// With no listener the click does nothing; a null item is still handed on unchanged.
		if ((mWidgetListener != null)) {
			mWidgetListener.onResult(item);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
				// Plain assignment rather than OR: any pending item or listener bits are replaced
				// by the full rebind, which covers both.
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
				this.viewModel = (BookSearchItem) variable;
				synchronized (this) {
						mDirtyFlags |= 0x1L;
				}
				notifyPropertyChanged(10);
				super.requestRebind();
				variableSet = true;
				break;
			}
			case 3 : {
				this.widgetListener = (ModelListener) variable;
				synchronized (this) {
						// Bit 0x2 alone changes no view in executeBindings, because the listener
						// is only read in _internalCallbackOnClick.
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
			// The flags are cleared before the work starts, so a setter called during this pass
			// sets a fresh bit for the next pass and is not lost.
			mDirtyFlags = 0;
		}
		BookSearchItem rViewModel = (BookSearchItem) viewModel;
		String rDisplayFullSummary = null;
		String rDisplayText;

		// Mask 0x5 means the item changed (0x1) or a full rebind is pending (0x4). Only then are
		// both texts recomputed.
		if ((dirtyFlags & 0x5L) != 0) {
			int rDisplayChapterNumber;
			int rDisplayVerseNumber;
			// With no item, chapter and verse fall back to 0, the text to null, and the book name
			// stays null.
			if (rViewModel != null) {
				rDisplayVerseNumber = rViewModel.verse;
				rDisplayText = rViewModel.text;
				rDisplayChapterNumber = rViewModel.chapter;
				rDisplayFullSummary = rViewModel.bookName;
			} else {
				rDisplayVerseNumber = 0;
				rDisplayChapterNumber = 0;
				rDisplayText = null;
			}

			// "book chapter:verse"
			rDisplayFullSummary = StringConcat.concat(StringConcat.concat(rDisplayFullSummary, " ") + rDisplayChapterNumber, ":") + rDisplayVerseNumber;
		} else {
			rDisplayText = null;
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// Attached only on a full rebind; because the listener reads current values at click
			// time, it does not need replacing when they change.
			this.cardLayout.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.referenceText, rDisplayFullSummary);
			TextViewBindingAdapter.setText(this.contentText, rDisplayText);
		}
	}
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): widgetListener
		flag 2 (0x4L): full rebind
	flag mapping end*/
}
