/*
 * Wires the search bar's two icons to navigation events. The constructor maps a four-slot array,
 * creates listeners with source ids 1 and 2, and invalidates so that the first executeBindings
 * attaches them. Later taps run _internalCallbackOnClick, which reads the view model at tap time.
 * The left icon emits OpenSettingsEvent; the right icon emits a ThemeEvent and logs a search bar
 * click.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.teltavo.ui.HomeTabFragment;
import app.callbacks.ContentViewModel;
import app.flow.NavigationDispatcher;
import app.flow.OpenSettingsEvent;
import app.flow.ThemeEvent;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

public final class SearchBarBindingImpl
extends SearchBarBinding
implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * callback carries source id 1 and sits on leftIcon; callback10 carries id 2 and sits on
     * rightIcon.
     */
    public final ClickListener callback;
    public final ClickListener callback10;
    public long mDirtyFlags = -1L;

    static {
        SearchBarBindingImpl.sViewsWithIds.put(2131428882, 3);
    }

    public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[2], (ConstraintLayout)bindings[0]);
        this.leftIcon.setTag(null);
        this.searchContainer.setTag(null);
        this.rightIcon.setTag(null);
        this.setRootTag(root);
        this.callback = new ClickListener(this, 1);
        this.callback10 = new ClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Nothing happens while no view model is set. For source 2 the view model must be a
     * HomeTabFragment at runtime, and its own view model logs the event after the ThemeEvent is
     * emitted. For source 1 the view model is only checked for null, and the shared
     * OpenSettingsEvent instance is dispatched.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            ContentViewModel contentViewModel = this.viewModel;
            if (contentViewModel == null) {
                return;
            }
            HomeTabFragment homeTabFragment = (HomeTabFragment)contentViewModel;
            NavigationDispatcher.emitEvent(new ThemeEvent(null));
            BaseViewModel.logEvent$default(homeTabFragment.getViewModel(), "MinusOne_Searchbar_Clicked", null, null, null, 30);
            return;
        }
        if (this.viewModel == null) {
            return;
        }
        NavigationDispatcher.emitEvent(OpenSettingsEvent.instance);
    }

    @Override
    public final void setViewModel(ContentViewModel viewModel) {
        // This sets bit 1, but executeBindings acts only on bit 2, so the attached listeners stay
        // as they are; they read viewModel when tapped.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.leftIcon.setOnClickListener(this.callback);
            this.rightIcon.setOnClickListener(this.callback10);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Bit 2 is the only bit that executeBindings acts on, and it attaches both icon listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        if (3 == variableId) {
            this.setViewModel((ContentViewModel)variable);
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }
}
