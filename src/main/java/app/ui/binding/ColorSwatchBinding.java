/*
 * Binds one color swatch to a ColorSelectionModel held in the base's model slot. When the model
 * changes, the swatch image is resized to a square, marked or cleared as selected, and its
 * background is tinted with the model's color. A click hands the current model to the
 * ResultCallback held as handler. setVariable sets dirty bits under the lock and schedules a
 * rebind, and executeBindings reads and clears those bits in the same way.
 */
package app.ui.binding;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ColorItemBindingBase;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import color.picker.ColorSelectionModel;
import app.listeners.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSwatchBinding extends ColorItemBindingBase implements ClickHandler {
    /**
     * Bit 1 means the model changed, bit 2 the handler changed and bit 4 a full invalidate. Bits 8
     * and 16 record which size branch was taken.
     */
    public long dirtyFlags = -1;
    /**
     * Id 1 routes clicks on the swatch to _internalCallbackOnClick.
     */
    public final ClickListener clickListener;

    public ColorSwatchBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ColorSwatchBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) mapBindings[1]);
        ((AppCompatImageView) this.target).setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the listener exists when the first executeBindings
        // attaches it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.ui.callback.ClickHandler
    public final void _internalCallbackOnClick(int i) {
        // The model and handler are read at click time, so a click after setVariable sees the new
        // values. A null model is passed on unchanged.
        ColorSelectionModel colorSelectionModel = (ColorSelectionModel) this.model;
        ResultCallback resultCallback = (ResultCallback) this.handler;
        // With no handler set, a click does nothing.
        if (resultCallback != null) {
            resultCallback.onResult(colorSelectionModel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            // Copying and clearing the flags inside the lock lets a setVariable that arrives
            // during binding set fresh bits for the next pass.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ColorSelectionModel colorSelectionModel = (ColorSelectionModel) this.model;
        // Mask 5 is bit 1 (model) or bit 4 (invalidate). A handler-only change sets bit 2, which
        // matches neither mask here nor the listener check below, so it never touches the view.
        long j3 = j2 & 5;
        String str = null;
        float dimension;
        if (j3 != 0) {
            boolean isSmall;
            if (colorSelectionModel != null) {
                str = colorSelectionModel.color;
                isSmall = colorSelectionModel.isSmall;
            } else {
                // A null model gives the large size and a null color.
                isSmall = false;
            }
            if (j3 != 0) {
                // These bits are set on the local copy only and are not read again in this method.
                j2 |= isSmall ? 16L : 8L;
            }
            // The two dimension resources give the swatch side in pixels, chosen by isSmall.
            dimension = ((AppCompatImageView) this.target).getResources().getDimension(isSmall ? 2131165667 : 2131165745);
        } else {
            dimension = 0.0f;
        }
        // From here on the model and its color must be non-null. With bit 4 set at construction,
        // the checkNotNullParameter calls below throw if no model has been set yet.
        if ((5 & j2) != 0) {
            // the swatch is square: height first, then the same size as width
            View heightView = (AppCompatImageView) this.target;
            Intrinsics.checkNotNullParameter(heightView, "view");
            ViewGroup.LayoutParams heightParams = heightView.getLayoutParams();
            // The cast truncates toward zero, so 47.8f becomes 47. The same int is then reused for
            // the width, which makes the swatch square.
            int size = heightParams.height = (int) dimension;
            heightView.setLayoutParams(heightParams);
            View widthView = (AppCompatImageView) this.target;
            Intrinsics.checkNotNullParameter(widthView, "view");
            ViewGroup.LayoutParams widthParams = widthView.getLayoutParams();
            widthParams.width = size;
            widthView.setLayoutParams(widthParams);
            AppCompatImageView stateView = (AppCompatImageView) this.target;
            Intrinsics.checkNotNullParameter(stateView, "imageView");
            Intrinsics.checkNotNullParameter(colorSelectionModel, "colorSelectionModel");
            if (colorSelectionModel.selected) {
                stateView.setImageResource(2131231309);
                // setPadding takes raw pixels, so the selection mark is inset by 16 px on every
                // side whatever the screen density.
                stateView.setPadding(16, 16, 16, 16);
            } else {
                // Resource id 0 clears the image, leaving only the tinted background. The padding
                // from a previous selected state is not reset here.
                stateView.setImageResource(0);
            }
            ImageView appCompatImageView = (AppCompatImageView) this.target;
            Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
            Intrinsics.checkNotNullParameter(str, "color");
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse. SRC_ATOP paints the color over
            // the background's opaque pixels, so the view needs a background drawable.
            appCompatImageView.getBackground().setColorFilter(Color.parseColor(str), PorterDuff.Mode.SRC_ATOP);
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached on the first pass and
        // again after any later full invalidate.
        if ((j2 & 4) != 0) {
            ((AppCompatImageView) this.target).setOnClickListener(this.clickListener);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 10 is the model (bit 1) and id 3 the handler (bit 2). Any other id returns false, so
        // the caller learns the variable is not supported here.
        if (10 == i) {
            this.model = (ColorSelectionModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            return true;
        }
        if (3 != i) {
            return false;
        }
        this.handler = (ResultCallback) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }
}
