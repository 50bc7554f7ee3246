/*
 * Hands a LottieAnimationView and a text view from mapBindings to AnimatedTextBinding and keeps no
 * bindable variables. invalidateAll sets the one dirty bit and requests a rebind, executeBindings
 * clears it, and setVariable returns true without storing anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.base.AnimatedTextBinding;

public final class LottieLoadingBinding extends AnimatedTextBinding {
    /**
     * Two keys fill slots 1 and 2 of the three-slot array, and slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * The value -1 marks a pass as due even before invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        idIndexMap.put(2131428206, 1);
        idIndexMap.put(2131428763, 2);
    }

    public LottieLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idIndexMap));
    }

    private LottieLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (AppCompatTextView) bindings[2]);
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value ignored, so callers always see true.
        return true;
    }
}
