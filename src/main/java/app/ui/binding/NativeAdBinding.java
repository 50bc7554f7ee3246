/*
 * Binds a NativeAdView layout, handing five child views to AdBaseBinding and keeping the root as
 * adView. Its one variable, id 10, is an AdConfig model. Setting it flags bit 1 and requests a
 * rebind. executeBindings then only runs the Intrinsics non-null checks on adView and the model;
 * it sets no view contents.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import adconfig.AdConfig;
import app.binding.AdBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdBinding extends AdBaseBinding {
    /**
     * Six keys fill slots 1 to 6 of the seven-slot array, and slot 0 holds the NativeAdView root.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * The root view is kept here so executeBindings can pass it to its checks.
     */
    public final NativeAdView adView;

    static {
        idIndexMap.put(2131428112, 1);
        idIndexMap.put(2131427438, 2);
        idIndexMap.put(2131428302, 3);
        idIndexMap.put(2131428301, 4);
        idIndexMap.put(2131428303, 5);
        idIndexMap.put(2131428300, 6);
    }

    public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexMap));
    }

    private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to AdBaseBinding in the order 2, 1, 6, 3, 5. Slot 4 is only type-checked by
        // the cast that follows.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ImageView) bindings[1], (Button) bindings[6], (MediaView) bindings[3], (AppCompatTextView) bindings[5]);
        final AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[4];
        final NativeAdView adView = (NativeAdView) bindings[0];
        (this.adView = adView).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are read and cleared together under the lock, so a concurrent setVariable sets
        // its bit on the cleared value and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AdConfig model = (AdConfig) this.model;
        // 3 covers both bits, so the checks run after setVariable or invalidateAll once a model is
        // set, and never when nothing changed.
        if ((dirtyFlags & 0x3L) != 0x0L && model != null) {
            Intrinsics.checkNotNullParameter(adView, "adView");
            Intrinsics.checkNotNullParameter(model, "model");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This is true from construction until a pass clears the flags.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Because the initial value is 2, the first pass with a model set runs the checks.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        final boolean handled;
        // Only id 10 is handled. Other ids return false and change no state.
        if (10 == variableId) {
            this.model = (AdConfig) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(10);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
