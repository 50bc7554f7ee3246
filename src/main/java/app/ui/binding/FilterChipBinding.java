/*
 * Binds one version chip: the label is the version abbreviation in upper case, and the text colour
 * follows the model's observable selected flag. executeBindings registers that flag, so a later
 * change arrives in onFieldChange, sets dirty bit 1 and recolours the chip without touching the
 * label. A tap leaves the tapped version as the only selected entry in the search view model and
 * records its code as the selected version. It then resets the filter list's scroll and swaps the
 * drop-down icon.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import app.binding.ColorItemBindingBase;
import app.books.BookViewModel;
import app.books.SelectVersionCoroutine;
import app.reader.search.SearchFragment;
import app.ui.model.VersionsUIModel;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import callbacks2.TopicHandler;
import app.search3.ViewUtils;

public final class FilterChipBinding extends ColorItemBindingBase implements ClickHandler {
    /**
     * Dirty bits: 1 means the selected flag changed, 2 the model, 4 the handler, 8 a full rebind.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    public final ClickListener clickListener;

    public FilterChipBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    // The views are looked up first so that they can be handed to the base constructor.
    private FilterChipBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (AppCompatTextView) bindings[1]);
        ((AppCompatTextView) this.target).setTag(null);
        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        setRootTag(view);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        VersionsUIModel versionsUIModel = (VersionsUIModel) this.model;
        TopicHandler topicHandler = (TopicHandler) this.handler;
        if (topicHandler != null) {
            SearchFragment searchFragment = (SearchFragment) topicHandler;
            BookViewModel searchViewModel = searchFragment.getSearchViewModel();
            for (VersionsUIModel versionsUIModel2 : (Collection<VersionsUIModel>) searchViewModel.versionsByCode.values()) {
                versionsUIModel2.selected.set(false);
            }
            Map map = searchViewModel.versionsByCode;
            Locale locale = Locale.ROOT;
            String abbreviation = versionsUIModel.abbreviation;
            String key = abbreviation.toLowerCase(locale);
            VersionsUIModel versionsUIModel3 = (VersionsUIModel) map.get(key);
            if (versionsUIModel3 != null) {
                ObservableBoolean selected = versionsUIModel3.selected;
                if (selected != null) {
                    selected.set(true);
                }
            }
            ObservableField selectedVersion = searchViewModel.selectedVersion;
            String code = abbreviation.toLowerCase(locale);
            selectedVersion.set(code);
            // The tapped version and the view model are handed over together with the view model's
            // scope.
            D5.g_2.P0(ViewModelKt.getViewModelScope(searchViewModel), null, null, new SelectVersionCoroutine(searchViewModel, versionsUIModel, null), 3);
            // The fragment's binding is checked for null before each use; the scroll reset and
            // icon swap are skipped when it is absent.
            SearchFragmentBinding searchFragmentBinding = searchFragment.binding;
            if (searchFragmentBinding != null) {
                RecyclerView recyclerView = searchFragmentBinding.filtersRecyclerView;
                if (recyclerView != null) {
                    ViewUtils.resetScroll(recyclerView);
                }
            }
            Drawable drawable = ResourcesCompat.getDrawable(searchFragment.requireContext().getResources(), 2131231333, null);
            SearchFragmentBinding searchFragmentBinding2 = searchFragment.binding;
            if (searchFragmentBinding2 != null) {
                AppCompatImageView appCompatImageView = searchFragmentBinding2.filtersDropDown;
                if (appCompatImageView != null) {
                    appCompatImageView.setImageDrawable(drawable);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VersionsUIModel versionsUIModel = (VersionsUIModel) this.model;
        // Bits 1, 2 and 8 (0xb) recompute the colour. Only bits 2 and 8 (0xa) recompute the label,
        // since only a new model can change the abbreviation.
        long colorDirty = j & 0xbL;
        ObservableBoolean observableBoolean = null;
        String str = null;
        int color = 0;
        if (colorDirty != 0L) {
            if ((j & 0xaL) != 0L && versionsUIModel != null) {
                str = versionsUIModel.abbreviation.toUpperCase(Locale.ROOT);
            } else {
                str = null;
            }
            if (versionsUIModel != null) {
                observableBoolean = versionsUIModel.selected;
            }
            // Registers the current model's selected flag as observable field 0, replacing the
            // flag of any earlier model so that onFieldChange hears about it. With a null model
            // the field is unregistered.
            updateRegistration(0, observableBoolean);
            boolean isSelected = false;
            if (observableBoolean != null) {
                isSelected = observableBoolean.get();
            }
            if (colorDirty != 0L) {
                j |= isSelected ? 32L : 16L;
            }
            // A selected chip takes one colour resource and an unselected chip, including one with
            // no model, takes the other.
            color = ViewDataBinding.getColorFromResource((AppCompatTextView) this.target, isSelected ? 2131099748 : 2131099752);
        }
        if ((j & 0xaL) != 0L) {
            // Guarded by the label's bits, so a pass caused only by the flag (j equal to 1, and 1
            // & 0xa being 0) keeps the text even though str is null there.
            TextViewBindingAdapter.setText((AppCompatTextView) this.target, str);
        }
        if ((j & 0xbL) != 0L) {
            ((AppCompatTextView) this.target).setTextColor(color);
        }
        if ((j & 8L) != 0L) {
            this.root.setOnClickListener(this.clickListener);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (10 == i) {
            this.model = (VersionsUIModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            if (3 != i) {
                return false;
            }
            this.handler = (TopicHandler) obj;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }
}
