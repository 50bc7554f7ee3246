/*
 * Shows a list of popular words in a RecyclerView using one of two row layouts. onCreateViewHolder
 * picks the layout from useDrawerLayout, and onBindViewHolder fills whichever holder type it
 * receives. Callers assign dordaDor, query and source. Each bind copies the word and the current
 * query and source into the holder, then sets the text, colours and, for plain rows, the separator
 * and an optional staggered animation. The constructor fixes the flags: drawer layout and
 * animation on, accent colours off.
 */
package dordador;

import Rb.s_2;


import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.SpringViewHolder;

import app.ui.FeedProviderRegistry;

import com.android.launcher3.R;
import com.android.launcher3.databinding.CellAppDrawerSearchPopularWordBinding;
import com.android.launcher3.databinding.CellPlainFntPopularWordBinding;
import com.welrovan.android.model.PopularWord;

import abtest.RemoteConfigs;

import colorscheme.ColorEventBus;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopularWordAdapter extends RecyclerView.Adapter {
    /**
     * Handed to each plain holder when it is created; true from the constructor.
     */
    public final boolean animateItems;
    public final Function1 clickListener;
    /**
     * Copied into each holder when it is bound; null until a caller assigns it, as is source.
     */
    public String query;
    /**
     * Word list backing the rows; it starts as s_2.a_2, and its size is the item count.
     */
    public List dordaDor;
    public String source;
    /**
     * Chooses the colour pair for plain rows; false from the constructor.
     */
    public final boolean useAccentColors;
    /**
     * Chooses the drawer layout over the plain one for every new holder.
     */
    public final boolean useDrawerLayout;

    public PopularWordAdapter(Function1 overlayContext) {
        this.clickListener = overlayContext;
        this.animateItems = true;
        this.useDrawerLayout = true;
        this.useAccentColors = false;
        this.dordaDor = s_2.a_2;
    }

    @Override
    public final int getItemCount() {
        // Counts dordaDor directly, so after the list is replaced the adapter must be notified
        // before rows update.
        return this.dordaDor.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SpringViewHolder holder = (SpringViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's class, not viewType, decides how it is bound, matching onCreateViewHolder,
        // which ignores viewType.
        if (holder instanceof PlainWordViewHolder) {
            PlainWordViewHolder plainWordViewHolder = (PlainWordViewHolder) holder;
            // The position must lie within dordaDor. Query and source are copied into the
            // holder at bind time, so a later change to them reaches a row only when it is
            // rebound.
            PopularWord popularWord = (PopularWord) dordaDor.get(position);
            String query = this.query;
            String source = this.source;
            // The size is taken at bind time so that the last row can be recognised below.
            int itemCount = dordaDor.size();
            Intrinsics.checkNotNullParameter(popularWord, "popularWord");
            plainWordViewHolder.popularWord = popularWord;
            plainWordViewHolder.query = query;
            plainWordViewHolder.source = source;
            // The view's tag carries the bound word and replaces any tag left from an earlier bind
            // of this recycled view.
            plainWordViewHolder.itemView.setTag(popularWord);
            plainWordViewHolder.binding.tvPopularWord.setText(popularWord.getKeyword());
            // Both branches set the text colour and the icon filter, so a recycled row never keeps
            // colours from its previous bind.
            if (useAccentColors) {
                plainWordViewHolder.binding.tvPopularWord.setTextColor(ContextCompat.getColor(plainWordViewHolder.itemView.getContext(), R.color.online_search_text_color));
                plainWordViewHolder.binding.icon.setColorFilter(ContextCompat.getColor(plainWordViewHolder.itemView.getContext(), 2131100926), PorterDuff.Mode.MULTIPLY);
            } else {
                plainWordViewHolder.binding.tvPopularWord.setTextColor(ContextCompat.getColor(plainWordViewHolder.itemView.getContext(), R.color.custom_text_color_secondary_dark));
                plainWordViewHolder.binding.icon.setColorFilter(ContextCompat.getColor(plainWordViewHolder.itemView.getContext(), R.color.custom_text_color_primary_dark), PorterDuff.Mode.MULTIPLY);
            }
            if (plainWordViewHolder.animate) {
                Animation animation = AnimationUtils.loadAnimation(plainWordViewHolder.itemView.getContext(), R.anim.anim_list_item);
                // The delay grows by 100 ms per adapter position, e.g. the row at position 3
                // starts 300 ms after binding, so rows appear in a cascade.
                animation.setStartOffset(plainWordViewHolder.getBindingAdapterPosition() * 100L);
                plainWordViewHolder.itemView.startAnimation(animation);
            }
            // The last row hides its separator with INVISIBLE (4), which keeps its space, and the
            // others show it with VISIBLE (0); for example, with 5 words only position 4 hides it.
            // Both cases are set because holders are reused.
            if (position == itemCount - 1) {
                plainWordViewHolder.binding.separator.setVisibility(4);
                return;
            } else {
                plainWordViewHolder.binding.separator.setVisibility(0);
                return;
            }
        }
        if (holder instanceof DrawerWordViewHolder) {
            DrawerWordViewHolder drawerWordViewHolder = (DrawerWordViewHolder) holder;
            PopularWord popularWord = (PopularWord) dordaDor.get(position);
            String query = this.query;
            String source = this.source;
            Intrinsics.checkNotNullParameter(popularWord, "popularWord");
            drawerWordViewHolder.popularWord = popularWord;
            drawerWordViewHolder.query = query;
            drawerWordViewHolder.source = source;
            // Drawer rows take one label colour from the all-apps label colour resolver for the
            // row's context and apply it to the word text, the hint and the icon tint.
            FeedProviderRegistry registry = ColorEventBus.registry;
            Context context = drawerWordViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int labelColor = registry.getContextInstance(context).getResolver("pref_allAppsLabelColorResolver").resolveColor();
            drawerWordViewHolder.binding.tvPopularWord.setText(popularWord.getKeyword());
            drawerWordViewHolder.binding.tvPopularWord.setTextColor(labelColor);
            // The hint shows the remote "hotwords_title" only when the remote flag is true;
            // otherwise it is blanked, so a reused row doesn't keep an old title.
            drawerWordViewHolder.binding.tvHintBottom.setText(RemoteConfigs.getBoolean("platform_search_screen_open_show_hotwords_title") ? RemoteConfigs.getString("hotwords_title") : "");
            drawerWordViewHolder.binding.tvHintBottom.setTextColor(labelColor);
            drawerWordViewHolder.binding.icon.getDrawable().setTint(labelColor);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType is ignored, so every holder from this adapter has the layout chosen by
        // useDrawerLayout.
        if (this.useDrawerLayout) {
            // Inflating with attachToParent false leaves attaching the row to RecyclerView, as it
            // requires.
            CellAppDrawerSearchPopularWordBinding cellAppDrawerSearchPopularWordBindingInflate = CellAppDrawerSearchPopularWordBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(cellAppDrawerSearchPopularWordBindingInflate, "inflate(...)");
            return new DrawerWordViewHolder(cellAppDrawerSearchPopularWordBindingInflate, this.clickListener);
        }
        CellPlainFntPopularWordBinding cellPlainFntPopularWordBindingInflate = CellPlainFntPopularWordBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cellPlainFntPopularWordBindingInflate, "inflate(...)");
        // The plain holder also receives animateItems, which decides whether its binds play the
        // entry animation.
        return new PlainWordViewHolder(cellPlainFntPopularWordBindingInflate, this.clickListener, this.animateItems);
    }
}
