/*
 * Fills one slot of a category row. bind loads the category's thumbnail through Glide with
 * ImageTransform and OverlayContext, sized from a dimension resource, or sets the placeholder when
 * the URL is empty. It then sets a click listener built from the adapter and the category. The
 * label view is hidden on every bind, and a null category also hides the image.
 */
package layout;

import kotlin.Lazy;


import image.ImageTransform;
import image.OverlayContext;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.app.android.wallpaper.R;
import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.search3.ViewUtils;

import cache.CachePolicy;


import app.bridge2.ScreenButtonClickListener;

import databinding.CategoryItemBinding;
import kotlin.LazyKt;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final CategoryItemBinding binding;

    public static final int defaultValue = 0;
    /**
     * Read once per holder, on the first image load, and reused as the OverlayContext size for
     * both slots.
     */
    public final Lazy iconSize = LazyKt.lazy(() -> this.itemView.getContext().getResources().getDimensionPixelSize(2131166036));

    public CategoryViewHolder(CategoryAdapter categoryAdapter, CategoryItemBinding categoryItemBinding) {
        super((LinearLayout) categoryItemBinding.rootView);
        this.binding = categoryItemBinding;
        this.adapter = categoryAdapter;
    }

    public final void bind(WpRawCategory wpRawCategory, AppCompatImageView appCompatImageView, TextView textView) {
        // Hidden before either branch and never shown again in this class, so this row type draws
        // no category text.
        ViewUtils.hide(textView);
        if (wpRawCategory != null) {
            // An empty thumbnail URL skips the Glide request; any earlier request is cleared and the
            // image view shows the placeholder.
            if (wpRawCategory.getImageThumb().length() > 0) {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(((LinearLayout) this.binding.rootView).getContext())
                        .load(wpRawCategory.getImageThumb()).skipMemoryCache(false)).diskCacheStrategy(CachePolicy.STANDARD))
                        .transform(new ImageTransform(), new OverlayContext(((Number) this.iconSize.getValue()).intValue()))).placeholder(R.drawable.place_holder)).into(appCompatImageView);
            } else {
                Glide.with(((LinearLayout) this.binding.rootView).getContext()).clear(appCompatImageView);
                appCompatImageView.setImageResource(R.drawable.place_holder);
            }
            // Replaced on each non-null bind, so a recycled holder does not keep the previous
            // category as its click target.
            appCompatImageView.setOnClickListener(new ScreenButtonClickListener(24, this.adapter, wpRawCategory));
            ViewUtils.show(appCompatImageView);
        } else {
            // A null category hides the image view, for example the second slot of a row whose
            // list holds one entry. The listener and image from an earlier bind are left on the
            // view.
            ViewUtils.hide(appCompatImageView);
        }
    }
}
