/*
 * Binds a selectable tag chip to a DevotionalTagsUIModel. The title becomes the chip's text, and
 * the model's ObservableBoolean selected picks the text color. That boolean is registered as local
 * field 0, so toggling it recolors the chip without a new setVariable. A click passes the model to
 * the DevotionalTagsListener held as handler.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ColorItemBindingBase;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import drasatra.DevotionalTagsListener;
import app.ui.model.DevotionalTagsUIModel;

public final class ToggleTextBinding extends ColorItemBindingBase implements ClickHandler {
    /**
     * Bit 1 means selected changed, bit 2 the model changed, bit 4 the handler changed and bit 8 a
     * full invalidate. Bits 16 and 32 record the color branch.
     */
    public long dirtyFlags = -1;
    public final ClickListener clickListener;

    public ToggleTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ToggleTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Passes 1 as the local field count, matching the single registration slot 0 used in
        // executeBindings.
        super(dataBindingComponent, view, 1, (AppCompatTextView) mapBindings[1]);
        ((AppCompatTextView) this.target).setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.ui.callback.ClickHandler
    public final void _internalCallbackOnClick(int i) {
        DevotionalTagsUIModel devotionalTagsUIModel = (DevotionalTagsUIModel) this.model;
        DevotionalTagsListener devotionalTagsListener = (DevotionalTagsListener) this.handler;
        if (devotionalTagsListener != null) {
            // The second argument is always true, whatever the current selection.
            devotionalTagsListener.onTagsChanged(devotionalTagsUIModel, true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DevotionalTagsUIModel devotionalTagsUIModel = (DevotionalTagsUIModel) this.model;
        // Mask 11 is bits 1, 2 and 8: a selected change, a model change or a full invalidate.
        long j2 = j & 11;
        int colorFromResource = 0;
        String str = null;
        if (j2 != 0) {
            // The title is re-read only for mask 10 (model or invalidate). On a selected-only
            // change str stays null, but the text is not set either, because the setText below
            // also checks mask 10.
            str = (j & 10) == 0 ? null : devotionalTagsUIModel != null ? devotionalTagsUIModel.title : null;
            ObservableBoolean observableBoolean = devotionalTagsUIModel != null ? devotionalTagsUIModel.selected : null;
            // Observes the new boolean in slot 0 and stops observing the previous one. With null,
            // slot 0 observes nothing.
            updateRegistration(0, observableBoolean);
            // A null model or field counts as not selected.
            boolean z = observableBoolean != null ? observableBoolean.get() : false;
            if (j2 != 0) {
                j |= z ? 32L : 16L;
            }
            // The two color resources are chosen by the selected state.
            colorFromResource = ViewDataBinding.getColorFromResource((AppCompatTextView) this.target, z ? 2131099748 : 2131099752);
        }
        // Bit 8 comes only from invalidateAll, so the listener is attached once per full
        // invalidate.
        if ((j & 8) != 0) {
            ((AppCompatTextView) this.target).setOnClickListener(this.clickListener);
        }
        if ((j & 10) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.target, str);
        }
        // The color is applied for any of the three causes in mask 11.
        if ((j & 11) != 0) {
            ((AppCompatTextView) this.target).setTextColor(colorFromResource);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the only field registered.
        if (i != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        // Only property id 0 sets bit 1 and returns true to request a rebind. Any other id is
        // ignored.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 10 is the model (bit 2) and id 3 the listener (bit 4). Other ids return false.
        if (10 == i) {
            this.model = (DevotionalTagsUIModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            return true;
        }
        if (3 != i) {
            return false;
        }
        this.handler = (DevotionalTagsListener) obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }
}
