/*
 * Binds a detail screen made of a toolbar, an app bar, a loading shimmer and three included
 * layouts. The included layouts are an error card in the root, a banner ad in the content column
 * and a placeholder inside the shimmer. The DevotionalContentViewModel set through setViewModel
 * drives the ad. executeBindings reads a remote-config flag, builds an AdConfig, and pushes
 * visibility, config, enabled state and the view model into the included bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all cascade to the three included
 * bindings, so the nested layouts rebind together with this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import abtest.RemoteConfigs;
import adconfig.AdConfig;
import drasatra.DevotionalContentViewModel;

public final class DevotionalDetailBinding extends ToolbarAppBarBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each setIncludes call names the parent slot first. Slot 0 (the root) holds the error
        // layout in slot 4, slot 1 (a LinearLayout) holds the banner in slot 3, and slot 2 (the
        // shimmer) holds the placeholder in slot 5. The size 16 must equal the slot count passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
                , new String[] {"layout_fragment_error"}
                , new int[] {4}
                , new int[] {2131624311});
        sIncludes.setIncludes(1
                , new String[] {"view_simple_banner_ad"}
                , new int[] {3}
                , new int[] {2131624550});
        sIncludes.setIncludes(2
                , new String[] {"layout_devotional_shimmer_placeholder"}
                , new int[] {5}
                , new int[] {2131624306});
        // These views are found by id only and fill slots 6 to 15; most become toolbar and app-bar
        // fields in the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        DevotionalDetailBinding.sViewsWithIds.put(2131428720, 6);
        DevotionalDetailBinding.sViewsWithIds.put(2131427467, 7);
        DevotionalDetailBinding.sViewsWithIds.put(2131428052, 8);
        DevotionalDetailBinding.sViewsWithIds.put(2131428808, 9);
        DevotionalDetailBinding.sViewsWithIds.put(2131428823, 10);
        DevotionalDetailBinding.sViewsWithIds.put(2131427504, 11);
        DevotionalDetailBinding.sViewsWithIds.put(2131428824, 12);
        DevotionalDetailBinding.sViewsWithIds.put(2131428625, 13);
        DevotionalDetailBinding.sViewsWithIds.put(2131427669, 14);
        DevotionalDetailBinding.sViewsWithIds.put(2131427457, 15);
    }
    @NonNull
    public final BaseCardBinding fragmentErrorBinding;

    public DevotionalDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DevotionalDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the ToolbarAppBarBindingBase constructor, not slot order. For
        // example, slot 11 becomes backButton and slot 14 becomes titleText.
        super(bindingComponent, root
            , (app.binding.AdBannerBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (app.ui.binding.CardActionsBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // All three included bindings are attached as children, so their rebind requests route
        // through this binding.
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.errorBinding);
        this.loadingShimmer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The base class has no field for the placeholder's binding, so this subclass keeps its
        // own.
        this.fragmentErrorBinding = (app.ui.binding.BaseCardBinding) bindings[5];
        setContainedBinding(this.fragmentErrorBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 means errorBinding changed, 0x2 means contentBinding changed, 0x4
                // means the view model was replaced, and 0x8 means a full invalidation.
                mDirtyFlags = 0x8L;
        }
        contentBinding.invalidateAll();
        errorBinding.invalidateAll();
        fragmentErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in declaration order; the first included binding with pending work
        // short-circuits the remaining checks.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (fragmentErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the viewModel variable; any other id returns false and stores nothing.
        if (14 == variableId) {
            setViewModel((DevotionalContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
        fragmentErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable DevotionalContentViewModel ViewModel) {
        // Only the base-class field is written here; the ad state derived from it is computed on
        // the next executeBindings pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the two observable slots the base constructor reserves; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBinding((app.ui.binding.CardActionsBinding) object, fieldId);
            case 1 :
                return onChangeContentBinding((app.binding.AdBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBinding(app.ui.binding.CardActionsBinding ErrorBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and requests a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentBinding(app.binding.AdBannerBinding ContentBinding, int fieldId) {
        // Same rule for the banner binding, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int adVisibility = 0;
        boolean adEnabled = false;
        AdConfig adConfig = null;
        // Read once, so the whole pass works with a single view model.
        DevotionalContentViewModel viewModel = mViewModel;

        // Runs on a view-model change (0x4) or a full invalidation (0x8). Bits 0x1 or 0x2 on their
        // own skip this block and the pushes that follow.
        if ((dirtyFlags & 0xcL) != 0) {


                // the ad settings are only read once a view model is bound
                if (viewModel != null) {
                    // The flag is read fresh from RemoteConfigs on every qualifying pass, so a
                    // changed remote value takes effect on the next rebind.
                    adEnabled = RemoteConfigs.getBoolean("minusone_devotional_ad_enable");
                    // Sizes are offered large banner first, then standard banner. The unit id also
                    // comes from remote config, and the remaining arguments are fixed.
                    adConfig = new AdConfig("ExampleApp", new AdSize[] {AdSize.LARGE_BANNER, AdSize.BANNER},
                            RemoteConfigs.getString("bible_devotional_in_article_top_ad_unit_id"), null, false, 112);
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (adEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the banner is gone while ads are disabled
                adVisibility = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(adEnabled ? 0 : 8));
        }
        // Example: a flag of true gives visibility 0 (View.VISIBLE). A flag of false, or a null
        // view model, gives 8 (View.GONE) and, for a null view model, a null config.
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility, config and enabled state are pushed together in one pass, so the banner
            // never combines an enabled flag from one pass with a config from another.
            this.contentBinding.getRoot().setVisibility(adVisibility);
            this.contentBinding.setAdConfig(adConfig);
            this.contentBinding.setAdEnabled(adEnabled);
            // The error card receives the same view model, including null.
            this.errorBinding.setViewModel(viewModel);
        }
        // The spacing values are constants, so they are pushed only on a full invalidation, not on
        // every view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contentBinding.setShowTopSpacing(Boolean.FALSE);
            this.contentBinding.setShowBottomSpacing(Boolean.TRUE);
        }
        // Included bindings run on every pass, so the values just pushed into them are applied
        // before this method returns.
        executeBindingsOn(contentBinding);
        executeBindingsOn(errorBinding);
        executeBindingsOn(fragmentErrorBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
