/*
 * Binds a chapter list cell to a ChapterItem, showing its font value as the title and tinting the
 * container with one of two color resources chosen by isSelected. A click emits highlight and
 * clear events through NavigationDispatcher, then rebuilds the fragment's chapter list so that
 * only matching items are selected. Dirty bits are 1 for the item, 2 for the fragment handler and
 * 4 for full invalidation. No field is observed, so only setVariable and invalidateAll schedule
 * rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.custom_view.AppCardView;

import java.util.ArrayList;
import java.util.List;

import app.bible.navigation.ChapterListFragment;
import app.flow.ClearEvent;
import app.flow.HighlightChangedEvent;
import app.flow.NavigationDispatcher;
import app.ui.model.ChapterItem;
import chapters.ChapterClickHandler;
import items.AnimatedTextBinding;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterListItemBinding extends AnimatedTextBinding implements ClickHandler {
    public final ClickListener clickListener;
    public long dirtyFlags;
    public final ConstraintLayout container;
    public final TextView titleView;

    public ChapterListItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ChapterListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observable field slots means the item is not watched. Changes inside a ChapterItem
        // show only after the item is set again or the binding is fully invalidated.
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        ((AppCardView) bindings[0]).setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        ChapterItem chapterItem = (ChapterItem) this.item;
        ChapterClickHandler chapterClickHandler = (ChapterClickHandler) this.fragment;
        if (chapterClickHandler != null) {
            // The handler must be a ChapterListFragment; the cast gives access to its view model's
            // chapters LiveData.
            ChapterListFragment chapterListFragment = (ChapterListFragment) chapterClickHandler;
            String str = chapterItem.font;
            Logger2.debug("BiblePlayer", "ChapterListFragment chapterId " + str);
            List current = (List) chapterListFragment.getViewModel().chapters.getValue();
            // The highlight event carries the clicked item and the current list size, or 0 when
            // the list value is null.
            NavigationDispatcher.emitEvent(new HighlightChangedEvent(chapterItem, current != null ? current.size() : 0));
            NavigationDispatcher.emitEvent(ClearEvent.instance);
            List value = (List) chapterListFragment.getViewModel().chapters.getValue();
            // A new list of new ChapterItem objects is built rather than changing the old ones, so
            // observers receive a different list instance. A null value yields an empty list.
            ArrayList arrayList = new ArrayList();
            if (value != null) {
                for (ChapterItem chapterItem2 : (List<ChapterItem>) value) {
                    // Selection is recomputed for every entry by null-safe equality on font. With
                    // fonts 1, 2, 3 and a click on 2, the result is (1,false), (2,true),
                    // (3,false). Every entry that shares the clicked font becomes selected.
                    arrayList.add(new ChapterItem(chapterItem2.font, Intrinsics.areEqual(str, chapterItem2.font)));
                }
            }
            chapterListFragment.getViewModel().chapters.setValue(arrayList);
        }
    }

    @Override
    public final void executeBindings() {
        int i;
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChapterItem chapterItem = (ChapterItem) this.item;
        // Bits 1 and 4 cover the item and a full invalidation. A fragment change (bit 2) needs no
        // view update, because the handler is read at click time.
        long j2 = j & 5;
        boolean selected = false;
        String str2 = null;
        if (j2 != 0) {
            // With a null item the title stays null and isSelected counts as false, so the
            // unselected color is used.
            if (chapterItem != null) {
                String str3 = chapterItem.font;
                selected = chapterItem.isSelected;
                str2 = str3;
            }
            if (j2 != 0) {
                if (selected) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // The selected flag picks between two color resources, resolved against the
            // container's context.
            if (selected) {
                i = ViewDataBinding.getColorFromResource(this.container, 2131099748);
                str = str2;
            } else {
                i = ViewDataBinding.getColorFromResource(this.container, 2131099757);
                str = str2;
            }
        } else {
            str = null;
            i = 0;
        }
        if ((j & 5) != 0) {
            // Background tint lists are applied only on API 21 and above; older devices keep the
            // layout's background unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.container.setBackgroundTintList(Converters.convertColorToColorStateList(i));
            }
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        // Attached once on full invalidation, since clickListener is final.
        if ((j & 4) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 10 is the ChapterItem and 3 the click handler; other ids return false.
        if (10 == i) {
            this.item = (ChapterItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else if (3 != i) {
            return false;
        } else {
            this.fragment = (ChapterClickHandler) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }
}
