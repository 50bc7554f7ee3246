/*
 * Binds a card with an icon, a text view and a RecyclerView to a feed item list and a refresh
 * listener, both held in the BaseCardBinding base. setVariable stores either value and sets its
 * dirty bit. executeBindings pushes the list into the RecyclerView through
 * BindingAdapters.setItems when the list changed or the whole binding is invalid. A tap on the
 * icon reaches _internalCallbackOnClick with source id 1, which asks the current listener to
 * refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cards.BaseCardBinding;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.ui.model.FeedItemList;
import app.ui.style.BindingAdapters;
import drasatra.DevotionalTagsListener;

public final class ResultListBinding2
extends BaseCardBinding
implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener callback;
    public final RecyclerView recyclerView;
    /**
     * Bit 1 is the list, bit 2 the listener and bit 4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        ResultListBinding2.sViewsWithIds.put(2131428808, 3);
    }

    public ResultListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ResultListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon and slot 3 the id-mapped text view; slot 2 is the RecyclerView, which
        // is kept in this class.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[3]);
        this.iconView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView)bindings[2];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.callback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The listener is read at tap time, so one set after the first bind still receives the
        // tap; with a null listener the tap does nothing.
        DevotionalTagsListener devotionalTagsListener = (DevotionalTagsListener)this.listener;
        if (devotionalTagsListener == null) {
            return;
        }
        devotionalTagsListener.onRefresh();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeedItemList feedItems = (FeedItemList)this.feedItems;
        // Mask 5 combines bits 1 and 4. After setVariable for the list the flags are 1, and 5&1 is
        // 1, so the list is pushed. After only a listener change the flags are 2, and 5&2 is 0, so
        // the RecyclerView is left alone. A null FeedItemList passes a null list to setItems.
        long itemsFlags = 5L & dirtyFlags;
        List theList = itemsFlags != 0L && feedItems != null ? feedItems.items : null;
        if ((dirtyFlags & 4L) != 0L) {
            this.iconView.setOnClickListener(this.callback);
        }
        if (itemsFlags != 0L) {
            BindingAdapters.setItems(this.recyclerView, theList, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl;
        if (10 == variableId) {
            this.feedItems = (FeedItemList)variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(10);
            super.requestRebind();
            bl = true;
        } else {
            bl = false;
            if (3 == variableId) {
                this.listener = (DevotionalTagsListener)variable;
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                this.notifyPropertyChanged(3);
                super.requestRebind();
                bl = true;
            }
        }
        return bl;
    }
}
