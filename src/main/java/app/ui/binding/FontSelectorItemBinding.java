/*
 * Binds one entry in a font picker list to a TextFontUIModel. It shows the title in that font and
 * sets the text color and the check image by the model's selected ObservableBoolean. A click makes
 * this font the selection in the picker's TextPrefsViewModel. Dirty bits are 1 for the selected
 * flag, 2 for the model, 4 for the handler and 8 for full invalidation. Because executeBindings
 * registers the current model's selected flag on slot 0, a click that toggles the flag reaches
 * onFieldChange and rebinds only the color and check visibility.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseViewModel;
import app.binding.ColorItemBindingBase;
import app.flow.DevotionalEvent;
import app.flow.NavigationDispatcher;
import app.settings.ThemePickerFragment;
import app.settings.textprefs.ThemePickerContract;
import app.settings.textprefs.TextPrefsViewModel;
import app.settings.textprefs.SaveFontSelection;
import app.ui.model.TextFontUIModel;
import concurrency.CoroutineLauncher;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

public final class FontSelectorItemBinding extends ColorItemBindingBase implements ClickHandler {
    public final ClickListener clickListener;
    public long dirtyFlags;
    public final ConstraintLayout container;
    public final AppCompatImageView imageView;

    public FontSelectorItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private FontSelectorItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observable slot is declared for the selected flag. bindings[1] is the text view
        // handed to the base class as target.
        super(dataBindingComponent, view, 1, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        ((AppCompatTextView) this.target).setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        TextFontUIModel textFontUIModel = (TextFontUIModel) this.model;
        ThemePickerContract fontSelectionHandler = (ThemePickerContract) this.handler;
        if (fontSelectionHandler != null) {
            // Only a ThemePickerFragment works as handler here; any other FontSelectionHandler throws
            // ClassCastException.
            ThemePickerFragment fontListFragment = (ThemePickerFragment) fontSelectionHandler;
            TextPrefsViewModel value = fontListFragment.getViewModel();
            // A switch event is logged only when the clicked font id differs from the selected
            // one. Clicking the selected font skips logging but still saves and emits below.
            if (textFontUIModel.id != value.selectedFont.id) {
                BaseViewModel.logEvent(value, "MinusOne_ReadTab_FontSelector_FontSwitched", textFontUIModel.title, null, null, 28);
            }
            // The previous selection is looked up by id in fontsById and cleared before
            // selectedFont changes.
            TextFontUIModel textFontUIModel2 = value.fontsById.get(value.selectedFont.id);
            if (textFontUIModel2 != null) {
                ObservableBoolean observableBoolean = textFontUIModel2.selected;
                if (observableBoolean != null) {
                    observableBoolean.set(false);
                }
            }
            value.selectedFont = textFontUIModel;
            // The flag set here belongs to the map's entry for the clicked id, which need not be
            // the clicked object. When both ids match, the same flag goes false then true and ends
            // selected.
            TextFontUIModel textFontUIModel3 = value.fontsById.get(textFontUIModel.id);
            if (textFontUIModel3 != null) {
                ObservableBoolean observableBoolean2 = textFontUIModel3.selected;
                if (observableBoolean2 != null) {
                    observableBoolean2.set(true);
                }
            }
            // Starts saving the new selection as a coroutine in the view model's scope, then
            // broadcasts the selected font through NavigationDispatcher.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(value), null, null, new SaveFontSelection(value, null), 3);
            NavigationDispatcher.emitEvent(new DevotionalEvent(value.selectedFont));
        }
    }

    @Override
    public final void executeBindings() {
        int i;
        String str;
        int i2;
        int i3;
        long j;
        ObservableBoolean observableBoolean;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextFontUIModel textFontUIModel = (TextFontUIModel) this.model;
        int i4 = 0;
        // Mask 11 covers the selected flag, the model and full invalidation. Title and font id are
        // read only under mask 10, and text and typeface are applied only under that mask too.
        if ((j & 11) != 0) {
            if ((j & 10) == 0 || textFontUIModel == null) {
                str = null;
                i3 = 0;
            } else {
                str = textFontUIModel.title;
                i3 = textFontUIModel.textFont;
            }
            if (textFontUIModel != null) {
                observableBoolean = textFontUIModel.selected;
            } else {
                observableBoolean = null;
            }
            // Re-registering on each pass moves the observer to the current model's flag. With a
            // null model the slot is cleared and the item shows as unselected.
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
            if (selected) {
                i = ViewDataBinding.getColorFromResource((AppCompatTextView) this.target, 2131099752);
            } else {
                i = ViewDataBinding.getColorFromResource((AppCompatTextView) this.target, 2131099751);
            }
            // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the check image keeps its space when
            // hidden.
            i4 = selected ? 0 : 4;
            i2 = i3;
        } else {
            i2 = 0;
            i = 0;
            str = null;
        }
        if ((10 & j) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.target, str);
            TextView textView2 = (AppCompatTextView) this.target;
            try {
                // ResourcesCompat.getFont resolves textFont as a font resource id. Any exception
                // is caught and logged, leaving the previous typeface in place.
                textView2.setTypeface(ResourcesCompat.getFont(textView2.getContext(), i2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ((11 & j) != 0) {
            ((AppCompatTextView) this.target).setTextColor(i);
            this.imageView.setVisibility(i4);
        }
        // Attached once on full invalidation because the listener never changes.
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
            // Bit 8 alone satisfies the 11, 10 and 8 masks in executeBindings, so every view
            // rebinds.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Slot 0 is the selected flag. Only a notification with property id 0 sets bit 1, which
        // drives the color and visibility.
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
        // Id 10 stores the model without observing it, since the flag is registered in
        // executeBindings, and 3 stores the handler. Other ids return false.
        if (10 == i) {
            this.model = (TextFontUIModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else if (3 != i) {
            return false;
        } else {
            this.handler = (ThemePickerContract) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }
}
