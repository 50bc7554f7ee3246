/*
 * Binds a seven-slot row layout with no variables. The constructor maps the views, type-checks
 * each slot by casting it, and tags the root. invalidateAll then schedules one pass that only
 * clears the dirty flag. The base constructor runs before mapBindings, so no child views are
 * handed to BaseSkeletonBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseSkeletonBinding;

public final class PlaceholderRowAltBinding extends BaseSkeletonBinding {
    /**
     * Compared with PlaceholderRowBinding, the first two keys are swapped, so the image view lands
     * in slot 2 and a text view in slot 1, and the casts below follow that order.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        idIndexMap.put(2131428808, 1);
        idIndexMap.put(2131428052, 2);
        idIndexMap.put(2131427685, 3);
        idIndexMap.put(2131428934, 4);
        idIndexMap.put(2131427755, 5);
        idIndexMap.put(2131428951, 6);
    }

    public PlaceholderRowAltBinding(DataBindingComponent bindingComponent, View root) {
        // Only the component, the root and 0 go to BaseSkeletonBinding, which lets mapBindings run
        // afterwards inside this constructor.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexMap);
        final LinearLayout linearLayout = (LinearLayout) bindings[3];
        final TextView textView = (TextView) bindings[5];
        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        final AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[4];
        final AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[6];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        constraintLayout.setTag(null);
        this.setRootTag(root);
        // This leaves dirtyFlags at 1, so hasPendingBindings is true until the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // A pass has nothing to bind and only marks the binding clean.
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
        // Any id is accepted and the value ignored.
        return true;
    }
}
