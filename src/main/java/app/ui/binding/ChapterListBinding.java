/*
 * Binds a search-results section: a RecyclerView filled from the model's items, plus a footer
 * container. The container is shown only when there are more results than the model's maximum.
 * Tapping it emits a sync event and logs a click through the search view model. Dirty bits are 1
 * for the model, 2 for the listener and 4 for a full rebind. executeBindings reads and clears them
 * under the lock, then applies only the matching updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.BaseViewModel;
import app.flow.NavigationDispatcher;
import app.flow.SyncEvent;
import app.reader.search.SearchFragment;
import app.ui.model.SearchVerseHolderModel;
import app.ui.style.BindingAdapters;
import base.BaseArticleBinding;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import callbacks2.SearchResultHandler;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ChapterListBinding extends BaseArticleBinding implements ClickHandler {
    /**
     * Maps one layout view id to binding slot 3, which the constructor passes to the base class as
     * its text view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    static {
        viewIdMap.put(2131428598, 3);
    }

    public ChapterListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    // The views are looked up first so that they can be handed to the base constructor.
    private ChapterListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 is the container, slot 1 the list and slot 3 the id-mapped text view; slots 0 to
        // 2 are found through their layout tags, which are cleared afterwards.
        super(component, view, (ConstraintLayout) bindings[2], (RecyclerView) bindings[1], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) this.recyclerView).setTag(null);
        ((ConstraintLayout) this.container).setTag(null);
        setRootTag(view);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        SearchResultHandler handler = (SearchResultHandler) this.listener;
        if (handler != null) {
            SearchFragment searchFragment = (SearchFragment) handler;
            MutableSharedFlow events = NavigationDispatcher.effectChannel;
            NavigationDispatcher.emitEvent(SyncEvent.instance);
            BaseViewModel.logEvent$default(searchFragment.getSearchViewModel(), "MinusOne_search_bible_seemore_clicked", null, null, null, 30);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchVerseHolderModel searchVerseHolderModel = (SearchVerseHolderModel) this.model;
        // Bits 1 and 4 only, because the list and the container's visibility depend solely on the
        // model, not on the listener.
        long modelDirty = j & 5L;
        List list = null;
        int visibility;
        if (modelDirty != 0L) {
            int maxSearchCount;
            int originalSize;
            if (searchVerseHolderModel != null) {
                maxSearchCount = searchVerseHolderModel.maxSearchCount;
                list = searchVerseHolderModel.items;
                originalSize = searchVerseHolderModel.originalSize;
            } else {
                originalSize = 0;
                list = null;
                maxSearchCount = 0;
            }
            // The container is visible (0) only when originalSize exceeds maxSearchCount, and gone
            // (8) otherwise. With 12 results and a maximum of 5 it shows; with 5 and 5 it hides. A
            // null model counts as 0 and 0 and so hides it.
            boolean z = originalSize > maxSearchCount;
            if (modelDirty != 0L) {
                j |= z ? 16L : 8L;
            }
            visibility = z ? 0 : 8;
        } else {
            visibility = 0;
        }
        // Spacing and the click listener are applied once, on the full rebind.
        if ((4L & j) != 0L) {
            BindingAdapters.setSpacing((RecyclerView) this.recyclerView, 0, 4);
            ((ConstraintLayout) this.container).setOnClickListener(this.clickListener);
        }
        if ((j & 5L) != 0L) {
            // A null model passes a null list to setItems.
            BindingAdapters.setItems((RecyclerView) this.recyclerView, list, false, false);
            ((ConstraintLayout) this.container).setVisibility(visibility);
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
            this.model = (SearchVerseHolderModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            if (3 != i) {
                return false;
            }
            this.listener = (SearchResultHandler) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }
}
