/*
 * Wraps an ad item binding for one ad row, with two lazy values built by RectSizeProvider using
 * selectors 1 and 0; CategoryAdapter reads adRect when it binds an ad.
 */
package layout;

import kotlin.Lazy;


import androidx.recyclerview.widget.RecyclerView;

import databinding.AdItemBinding;
import kotlin.LazyKt;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final AdItemBinding binding;
    public final Lazy adBounds = LazyKt.lazy(new RectSizeProvider(this, 1));
    public final Lazy adRect = LazyKt.lazy(new RectSizeProvider(this, 0));

    public AdViewHolder(AdItemBinding adItemBinding) {
        super(adItemBinding.rootView);
        this.binding = adItemBinding;
    }
}
