/*
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits and applies only the part that changed. An ad change reloads the banner
 * without touching the spacers, and a spacer change leaves the ad alone.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import adconfig.AdConfig;
import ads2.BaseFeedAdKt;

/**
 * Binding of the view_simple_banner_ad layout: a new config (or the ads switch) loads the banner
 * into its slot through the feed-ad loader, which hides the slot while ads are off; the spacer
 * flags show or hide the spacers.
 */
public final class ViewSimpleBannerAdBinding extends AdBannerBinding {
    /** Bit 1 the ad (config or switch), bit 2 the spacers; every bit starts set. */
    public long mDirtyFlags = -1L;

    public ViewSimpleBannerAdBinding(DataBindingComponent component, View root) {
        // Slot 0 is the root; slots 1 to 3 go to the base class in that order.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ViewSimpleBannerAdBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (View) bindings[1], (FrameLayout) bindings[2], (View) bindings[3]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdConfig(AdConfig adConfig) {
        mAdConfig = adConfig;
        markDirty(1);
    }

    @Override
    public void setAdEnabled(Boolean adEnabled) {
        mAdEnabled = adEnabled;
        markDirty(1);
    }

    @Override
    public void setShowTopSpacing(Boolean show) {
        mShowTopSpacing = show;
        markDirty(2);
    }

    @Override
    public void setShowBottomSpacing(Boolean show) {
        mShowBottomSpacing = show;
        markDirty(2);
    }

    private void markDirty(long bit) {
        synchronized (this) {
            // OR keeps any bit already pending, so an ad change and a spacer change made before
            // one pass are both applied.
            mDirtyFlags |= bit;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 3 sets both bits, so the first pass applies both parts.
            mDirtyFlags = 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            // The bits are read and cleared in one locked step, so a setter called during the pass
            // marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirty & 2) != 0) {
            // safeUnbox turns null into false, so an unset flag hides its spacer.
            topSpacing.setVisibility(safeUnbox(mShowTopSpacing) ? View.VISIBLE : View.GONE);
            bottomSpacing.setVisibility(safeUnbox(mShowBottomSpacing) ? View.VISIBLE : View.GONE);
        }
        // A pass without a config clears bit 1 but loads nothing; the ad loads when a later
        // setAdConfig sets the bit again.
        if ((dirty & 1) != 0 && mAdConfig != null) {
            BaseFeedAdKt.loadFeedAd(adContainer, null, mAdConfig, false, safeUnbox(mAdEnabled), false, false);
        }
    }
}
