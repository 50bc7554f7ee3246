/*
 * Binds one book row, taking its title and selected state from a BookItem model and routing a tap
 * on the row through a ClickListener back to _internalCallbackOnClick. setVariable stores the
 * model or handler and marks a dirty bit. executeBindings later applies only the parts whose bits
 * are set. The tap handler rebuilds the fragment's book list so that a book is flagged selected
 * only where its number matches the tapped one.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import app.bible.navigation.BookListFragment;
import app.binding.ColorItemBindingBase;
import app.flow.ChapterLoadedEvent;
import app.flow.NavigationDispatcher;
import app.flow.RefreshEvent;
import app.ui.model.BookItem;
import app.ui.style.BindingAdapters;
import bookcallback.BookHandler;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

public final class BookItemBinding extends ColorItemBindingBase implements ClickHandler {
    /**
     * Pending-work bits: 1 means the model changed, 2 the handler, 4 a full rebind. The initial
     * all-ones value is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    public final ClickListener clickListener;

    public BookItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    // The views are looked up first so that they can be handed to the base constructor.
    private BookItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 of the bindings array is the text view the base class keeps as target, and slot 0
        // is the row itself.
        super(component, view, 0, (AppCompatTextView) bindings[1]);
        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        ((AppCompatTextView) this.target).setTag(null);
        setRootTag(view);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        BookItem bookItem = (BookItem) this.model;
        BookHandler bookHandler = (BookHandler) this.handler;
        if (bookHandler != null) {
            BookListFragment bookListFragment = (BookListFragment) bookHandler;
            NavigationDispatcher.emitEvent(new ChapterLoadedEvent(bookItem));
            NavigationDispatcher.emitEvent(RefreshEvent.instance);
            List value = (List) bookListFragment.getViewModel().bookItems.getValue();
            ArrayList arrayList = new ArrayList<>();
            if (value != null) {
                for (BookItem bookItem2 : (List<BookItem>) value) {
                    String title = bookItem2.bookName;
                    int selectedId = bookItem.bookNumber;
                    int id = bookItem2.bookNumber;
                    boolean selected = selectedId == id;
                    String subtitle = bookItem2.text;
                    arrayList.add(new BookItem(title, id, subtitle, selected));
                }
            }
            bookListFragment.getViewModel().mutableBookItems.setValue(arrayList);
        }
    }

    @Override
    public final void executeBindings() {
        // Reading and clearing the flags under the lock keeps any bit marked during the rebind for
        // the next pass.
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BookItem bookItem = (BookItem) this.model;
        // Bits 1 and 4 refresh the text and the selected style when the model is replaced or on a
        // full rebind. A handler change alone does not, since the handler is read only on a tap.
        long modelDirty = 5L & j;
        String str;
        boolean z;
        if (modelDirty != 0L && bookItem != null) {
            str = bookItem.bookName;
            z = bookItem.isSelected;
        } else {
            str = null;
            z = false;
        }
        // The click listener is attached only on the full rebind, because the same final listener
        // serves every later model.
        if ((j & 4L) != 0L) {
            this.root.setOnClickListener(this.clickListener);
        }
        if (modelDirty != 0L) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.target, str);
            BindingAdapters.setSelectedState((AppCompatTextView) this.target, z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (10 == i) {
            this.model = (BookItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            if (3 != i) {
                return false;
            }
            this.handler = (BookHandler) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }
}
