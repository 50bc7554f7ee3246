/*
 * Takes an eighteen-slot layout that holds a ViewPager2, a DotsIndicator, image views, text views
 * and a Lottie view. It passes only the LottieAnimationView in slot 9 and the text view in slot 15
 * to PagerBaseBinding. The other slots are cast into locals, which checks their types when the
 * binding is built but keeps no reference to them. No variables are bound: invalidateAll sets one
 * dirty bit and requests a rebind, executeBindings clears it, and setVariable accepts any id
 * without storing the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.binding.PagerBaseBinding;

public final class OnboardingPagerBinding extends PagerBaseBinding {
    /**
     * Seventeen keys fill slots 1 to 17, and slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * The value -1 makes the binding read as pending before invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        idIndexMap.put(2131428364, 1);
        idIndexMap.put(2131427762, 2);
        idIndexMap.put(2131428134, 3);
        idIndexMap.put(2131428148, 4);
        idIndexMap.put(2131428837, 5);
        idIndexMap.put(2131428808, 6);
        idIndexMap.put(2131428709, 7);
        idIndexMap.put(2131427397, 8);
        idIndexMap.put(2131427519, 9);
        idIndexMap.put(2131427685, 10);
        idIndexMap.put(2131427551, 11);
        idIndexMap.put(2131427494, 12);
        idIndexMap.put(2131428934, 13);
        idIndexMap.put(2131427755, 14);
        idIndexMap.put(2131428951, 15);
        idIndexMap.put(2131427982, 16);
        idIndexMap.put(2131427511, 17);
    }

    public OnboardingPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 18 has to be at least one more than the highest slot, 17, or that view would
        // have no place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, idIndexMap));
    }

    private OnboardingPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 9 and 15 reach the base class, so changing which keys map to those slots
        // changes the views it gets.
        super(bindingComponent, root, (LottieAnimationView) bindings[9], (AppCompatTextView) bindings[15]);
        final RelativeLayout relativeLayout = (RelativeLayout) bindings[8];
        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[12];
        final Barrier barrier = (Barrier) bindings[17];
        final AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[11];
        final LinearLayout linearLayout = (LinearLayout) bindings[10];
        final TextView textView = (TextView) bindings[14];
        final DotsIndicator dotsIndicator = (DotsIndicator) bindings[2];
        final Group group = (Group) bindings[16];
        final ImageView imageView = (ImageView) bindings[3];
        final ImageView imageView2 = (ImageView) bindings[4];
        final ViewPager2 viewPager2 = (ViewPager2) bindings[1];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[7];
        final AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[6];
        final Barrier barrier2 = (Barrier) bindings[5];
        final AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[13];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the root.
        constraintLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flag.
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
        // Returns true for any id and stores nothing.
        return true;
    }
}
