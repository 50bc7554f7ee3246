package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adconfig.AdConfig;

/**
 * The binding of the simple banner ad layout, as the screens that include it hold it: the ad slot
 * between two spacers, bound to the ad's config, whether ads are on, and which spacers show.
 */
public abstract class AdBannerBinding extends ViewDataBinding {
    public final View topSpacing;
    public final FrameLayout adContainer;
    public final View bottomSpacing;

    protected AdConfig mAdConfig;
    protected Boolean mAdEnabled;
    protected Boolean mShowTopSpacing;
    protected Boolean mShowBottomSpacing;

    protected AdBannerBinding(DataBindingComponent component, View root, View topSpacing, FrameLayout adContainer, View bottomSpacing) {
        super(component, root, 0);
        this.topSpacing = topSpacing;
        this.adContainer = adContainer;
        this.bottomSpacing = bottomSpacing;
    }

    public abstract void setAdConfig(AdConfig adConfig);

    public abstract void setAdEnabled(Boolean adEnabled);

    public abstract void setShowTopSpacing(Boolean show);

    public abstract void setShowBottomSpacing(Boolean show);
}
