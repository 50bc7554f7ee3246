/*
 * Feeds a RecyclerView from a list of WpListCategory items. Ad items get view type 2 and an ad
 * row; every other item gets type 1 and a row with two category slots. Binding a category row
 * takes the entries at indexes 0 and 1 of the item's categoryList through q_2.p3 and hands each to
 * CategoryViewHolder.bind with that slot's thumbnail and label views. Binding an ad row puts
 * g_2.nativeAd into the row's container when that field is non-null, using the holder's adRect and
 * the item's ad config.
 */
package layout;

import Rb.q_2;


import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks3.UnaryAction;

import detail.DetailObserver;

import app.wallpaper.WpListCategory;

import app.wallpaper.WallpaperElementType;

import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory;

import databinding.CategoryItemBinding;

import databinding.AdItemBinding;

import x2.d_2;

import D5.g_2;

import ads.IntentUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, and read for the count, the types and every bind. Changes to
     * it need a notify call or a DiffUtil result, which CategoryDiffCallback can compute.
     */
    public final List categories;
    public final kotlin.jvm.functions.Function1 host;

    public CategoryAdapter(ArrayList arrayList, DetailObserver detailObserver) {
        this.categories = arrayList;
        this.host = detailObserver;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Type 2 only for AD items; any other element type, including null, gives 1. These numbers
        // must match the check in onCreateViewHolder.
        if (((WpListCategory) this.categories.get(i)).elementType == WallpaperElementType.AD) {
            return 2;
        }
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        List list = this.categories;
        if (viewHolder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
            WpListCategory categories = (WpListCategory) list.get(i);
            Intrinsics.checkNotNullParameter(categories, "categories");
            List list2 = categories.categoryList;
            // Only indexes 0 and 1 are read, so a row shows at most two categories, and any
            // further entries in categoryList are not drawn.
            WpRawCategory first = (WpRawCategory) q_2.p3(0, list2);
            WpRawCategory second = (WpRawCategory) q_2.p3(1, list2);
            CategoryItemBinding categoryItemBinding = categoryViewHolder.binding;
            AppCompatImageView appCompatImageView = categoryItemBinding.thumbnail1;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "thumbnail1");
            TextView textView = categoryItemBinding.category1;
            Intrinsics.checkNotNullExpressionValue(textView, "category1");
            categoryViewHolder.bind(first, appCompatImageView, textView);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) categoryItemBinding.thumbnail2;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "thumbnail2");
            TextView textView2 = categoryItemBinding.category2;
            Intrinsics.checkNotNullExpressionValue(textView2, "category2");
            categoryViewHolder.bind(second, appCompatImageView2, textView2);
            return;
        }
        if (viewHolder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            WpListCategory categories2 = (WpListCategory) list.get(i);
            Intrinsics.checkNotNullParameter(categories2, "categories");
            // The ad field is read at bind time. If it is still null when the row binds, the
            // container is left untouched until the row is bound again.
            d_2 nativeAd = g_2.nativeAd;
            if (nativeAd != null) {
                FrameLayout frameLayout = adViewHolder.binding.adContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adContainer");
                // adRect is computed on the first ad bind of this holder and reused on every later
                // bind.
                IntentUtils.bindAd(nativeAd, frameLayout, (Rect) adViewHolder.adRect.getValue(), categories2.adConfig);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 gets a category row; any other value, which from getItemViewType can only be 2,
        // gets an ad row.
        if (i == 1) {
            CategoryItemBinding inflate = CategoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new CategoryViewHolder(this, inflate);
        }
        AdItemBinding inflate2 = AdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new AdViewHolder(inflate2);
    }
}
