/*
 * Wraps an ad item binding for one legacy ad row, with two lazy values built by RectProvider using
 * selectors 1 and 0; LegacyCategoryAdapter reads adRect when it binds an ad.
 */
package layout;

import kotlin.Lazy;


import androidx.recyclerview.widget.RecyclerView;

import databinding.AdItemBinding;
import kotlin.LazyKt;

public final class LegacyAdViewHolder extends RecyclerView.ViewHolder {
    public final AdItemBinding binding;
    public final Lazy adBounds = LazyKt.lazy(new RectProvider(this, 1));
    public final Lazy adRect = LazyKt.lazy(new RectProvider(this, 0));

    public LegacyAdViewHolder(AdItemBinding adItemBinding) {
        super(adItemBinding.rootView);
        this.binding = adItemBinding;
    }
}
