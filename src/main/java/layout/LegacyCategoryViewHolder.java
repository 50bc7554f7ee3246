/*
 * Fills one slot of a legacy category row from a WpListCategories item. The image URL is the value
 * of its categoryNames lazy, loaded through Glide with ImageTransform and OverlayContext, or
 * replaced by the placeholder when empty. The label text is the value of its categories lazy. Both
 * views are shown and a click listener built from the adapter and the item is set; a null item
 * hides both views.
 */
package layout;

import kotlin.Lazy;


import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.app.android.wallpaper.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import cache.CachePolicy;


import app.bridge2.ScreenButtonClickListener;

import app.search3.ViewUtils;

import databinding.CategoryItemBinding;

import app.wallpaper.WpListCategories;

import image.ImageTransform;
import image.OverlayContext;
import kotlin.LazyKt;

public final class LegacyCategoryViewHolder extends RecyclerView.ViewHolder {
    public final LegacyCategoryAdapter adapter;
    public final CategoryItemBinding binding;

    public static final int defaultValue = 0;
    /**
     * Resolved once per holder on the first image load and reused for both slots as the
     * OverlayContext size.
     */
    public final Lazy iconSize = LazyKt.lazy(() -> this.itemView.getContext().getResources().getDimensionPixelSize(2131166036));

    public LegacyCategoryViewHolder(LegacyCategoryAdapter legacyCategoryAdapter, CategoryItemBinding categoryItemBinding) {
        super((LinearLayout) categoryItemBinding.rootView);
        this.adapter = legacyCategoryAdapter;
        this.binding = categoryItemBinding;
    }

    public final void bind(WpListCategories wpListCategories, AppCompatImageView appCompatImageView, TextView textView) {
        if (wpListCategories != null) {
            // The lazy computes its value once; the same string is read twice below, for the
            // emptiness check and for the load.
            Lazy lazy = wpListCategories.categoryNames;
            // An empty image URL skips the Glide request; any earlier request is cleared and the
            // image view shows the placeholder.
            if (((String) lazy.getValue()).length() > 0) {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(((LinearLayout) this.binding.rootView).getContext())
                        .load((String) lazy.getValue()).skipMemoryCache(false)).diskCacheStrategy(CachePolicy.STANDARD))
                        .transform(new ImageTransform(), new OverlayContext(((Number) this.iconSize.getValue()).intValue()))).placeholder(R.drawable.place_holder)).into(appCompatImageView);
            } else {
                Glide.with(((LinearLayout) this.binding.rootView).getContext()).clear(appCompatImageView);
                appCompatImageView.setImageResource(R.drawable.place_holder);
            }
            // Unlike CategoryViewHolder, this row shows each slot's label and re-shows views that
            // an earlier null bind hid.
            textView.setText((String) wpListCategories.categories.getValue());
            ViewUtils.show(textView);
            ViewUtils.show(appCompatImageView);
            // Replaced on each non-null bind, so a recycled holder's click target follows the item
            // now bound.
            appCompatImageView.setOnClickListener(new ScreenButtonClickListener(23, this.adapter, wpListCategories));
            return;
        }
        // A null item, for example the second slot when the parent has one category, hides both
        // views and keeps the old listener.
        ViewUtils.hide(textView);
        ViewUtils.hide(appCompatImageView);
    }
}
