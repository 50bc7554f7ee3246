/*
 * Binds one text size option to a TextSizeUIModel. It shows the title at that size and sets the
 * background tint and text color by the model's selected ObservableBoolean. A click makes this
 * size the selection in the FontSettingsFragment's DetailState. Dirty bits are 1 for the selected
 * flag, 2 for the model, 4 for the handler and 8 for full invalidation. executeBindings registers
 * the current model's flag on slot 0, so a click that toggles the flag reaches onFieldChange and
 * refreshes only the colors.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.welrovan.android.teltavo.presentation.models.TextSizeUIModel;

import app.base.BaseViewModel;
import app.binding.ColorItemBindingBase;
import app.flow.NavigationDispatcher;
import app.flow.TextSizeEvent;
import app.settings.FontSettingsFragment;
import app.settings.textprefs.DetailState;
import app.settings.textprefs.SaveTextSizeSelection;
import app.settings.textprefs.FontSettingsContract;
import concurrency.CoroutineLauncher;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

public final class TextSizeItemBinding extends ColorItemBindingBase implements ClickHandler {
    public final ClickListener clickListener;
    public long dirtyFlags;
    public final ConstraintLayout container;

    public TextSizeItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private TextSizeItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observable slot is declared for the selected flag. bindings[1] is the text view that
        // becomes the base class's target, and bindings[0] is the container.
        super(dataBindingComponent, view, 1, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        ((AppCompatTextView) this.target).setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        TextSizeUIModel textSizeUIModel = (TextSizeUIModel) this.model;
        FontSettingsContract selectionHandler = (FontSettingsContract) this.handler;
        if (selectionHandler != null) {
            // Only a FontSettingsFragment works as handler; any other implementation throws
            // ClassCastException.
            FontSettingsFragment textSizeListFragment = (FontSettingsFragment) selectionHandler;
            DetailState detailState = textSizeListFragment.getViewModel();
            // Logging happens only when the id changes; re-clicking the selected size still saves
            // and emits.
            if (textSizeUIModel.getId() != detailState.selectedTextSize.getId()) {
                BaseViewModel.logEvent(detailState, "MinusOne_ReadTab_FontSelector_FontSizeSwitched", textSizeUIModel.getTitle(), null, null, 28);
            }
            // Clears the flag on the map entry for the old selection by id, then marks the map
            // entry for the clicked id. When both ids are the same, the flag ends true.
            TextSizeUIModel textSizeUIModel2 = detailState.textSizeById.get(detailState.selectedTextSize.getId());
            if (textSizeUIModel2 != null) {
                ObservableBoolean selected = textSizeUIModel2.getSelected();
                if (selected != null) {
                    selected.set(false);
                }
            }
            detailState.selectedTextSize = textSizeUIModel;
            TextSizeUIModel textSizeUIModel3 = detailState.textSizeById.get(textSizeUIModel.getId());
            if (textSizeUIModel3 != null) {
                ObservableBoolean selected2 = textSizeUIModel3.getSelected();
                if (selected2 != null) {
                    selected2.set(true);
                }
            }
            // Saving is started as a coroutine in the view model's scope before the TextSizeEvent
            // carries the new size to listeners.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(detailState), null, null, new SaveTextSizeSelection(detailState, null), 3);
            NavigationDispatcher.emitEvent(new TextSizeEvent(detailState.selectedTextSize));
        }
    }

    @Override
    public final void executeBindings() {
        int i;
        int i2;
        String str;
        int i3;
        long j;
        ObservableBoolean observableBoolean;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextSizeUIModel textSizeUIModel = (TextSizeUIModel) this.model;
        // Mask 11 is the flag, the model or full invalidation. Title and size resource are read
        // only under mask 10 and applied only then.
        if ((j & 11) != 0) {
            if ((j & 10) == 0 || textSizeUIModel == null) {
                str = null;
                i3 = 0;
            } else {
                str = textSizeUIModel.getTitle();
                i3 = textSizeUIModel.getTextSize();
            }
            if (textSizeUIModel != null) {
                observableBoolean = textSizeUIModel.getSelected();
            } else {
                observableBoolean = null;
            }
            // Moves observation to the current model's flag. A null model clears the slot and the
            // option is drawn as unselected.
            updateRegistration(0, observableBoolean);
            boolean selected = false;
            if (observableBoolean != null) {
                selected = observableBoolean.get();
            }
            if ((j & 11) != 0) {
                if (selected) {
                    j |= 160;
                } else {
                    j |= 80;
                }
            }
            // Makes two independent choices by the selected flag: one color resource for the
            // background tint, another for the text.
            if (selected) {
                i2 = ViewDataBinding.getColorFromResource((AppCompatTextView) this.target, 2131099748);
            } else {
                i2 = ViewDataBinding.getColorFromResource((AppCompatTextView) this.target, 2131099747);
            }
            if (selected) {
                i = ViewDataBinding.getColorFromResource((AppCompatTextView) this.target, 2131099741);
            } else {
                i = ViewDataBinding.getColorFromResource((AppCompatTextView) this.target, 2131099745);
            }
        } else {
            i2 = 0;
            str = null;
            i = 0;
            i3 = 0;
        }
        if ((11 & j) != 0) {
            // The tint is applied only on API 21 and above; the text color is set on all versions.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                ((AppCompatTextView) this.target).setBackgroundTintList(Converters.convertColorToColorStateList(i2));
            }
            ((AppCompatTextView) this.target).setTextColor(i);
        }
        if ((j & 10) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.target, str);
            AppCompatTextView textView2 = (AppCompatTextView) this.target;
            try {
                // getDimension returns pixels, so unit 0 (TypedValue.COMPLEX_UNIT_PX) applies the
                // size without scaling it again. A failed lookup is caught and logged, leaving the
                // old size in place.
                textView2.setTextSize(0, textView2.getResources().getDimension(i3));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Attached once on full invalidation; the listener is final.
        if ((j & 8) != 0) {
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
            // Bit 8 matches masks 11, 10 and 8, so every view rebinds.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only slot 0, the selected flag, is observed, and only a property id 0 notification sets
        // bit 1.
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 10 sets the model and 3 the handler, leaving observation to executeBindings; other
        // ids return false.
        if (10 == i) {
            this.model = (TextSizeUIModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else if (3 != i) {
            return false;
        } else {
            this.handler = (FontSettingsContract) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }
}
