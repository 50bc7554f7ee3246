/*
 * Wraps a ten-slot layout and hands only the FrameLayout in slot 1 to FrameBaseBinding. The other
 * slots are cast into locals, which checks their types when the binding is built. No variables are
 * bound, so a pass of executeBindings only clears the dirty flag. hasPendingBindings is true from
 * construction until the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintBannerBinding extends FrameBaseBinding {
    /**
     * Nine keys fill slots 1 to 9, and slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        idIndexMap.put(2131427927, 1);
        idIndexMap.put(2131428837, 2);
        idIndexMap.put(2131428808, 3);
        idIndexMap.put(2131428709, 4);
        idIndexMap.put(2131427685, 5);
        idIndexMap.put(2131427551, 6);
        idIndexMap.put(2131427494, 7);
        idIndexMap.put(2131428645, 8);
        idIndexMap.put(2131427511, 9);
    }

    public ConstraintBannerBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 10 is one more than the highest index, 9, used in idIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idIndexMap));
    }

    /**
     * Each cast checks that its slot holds the expected view type. A mismatch throws
     * ClassCastException while the binding is built.
     */
    private ConstraintBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        final AppCompatImageView icon = (AppCompatImageView) bindings[7];
        final Barrier rowBarrier = (Barrier) bindings[9];
        final AppCompatTextView headline = (AppCompatTextView) bindings[6];
        final LinearLayout content = (LinearLayout) bindings[5];
        final AppCompatTextView primaryActionButton = (AppCompatTextView) bindings[8];
        final AppCompatTextView body = (AppCompatTextView) bindings[4];
        final AppCompatTextView closeButton = (AppCompatTextView) bindings[3];
        final Barrier barrier2 = (Barrier) bindings[2];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the root
        // view.
        constraintLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only marks the binding clean.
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
            // Any nonzero value keeps hasPendingBindings true until the next pass.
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
        // Every variable id is reported as handled, and the value is discarded.
        return true;
    }
}
