/*
 * Feeds a reorderable list of feed providers split by a divider. The constructor puts a fixed
 * placeholder at index 0, then the providers named in the stored hidden list in that stored order.
 * The divider comes next, then every other provider in registry order, and the divider's index is
 * recorded in dividerPosition. ProviderHolder clicks and ReorderCallback drags move entries across
 * the divider, and each must keep dividerPosition equal to the divider's index. Each item's
 * getType picks the holder kind, and binding goes through the holder's bind.
 */
package app.appselect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LauncherPrefs;
import app.ui.ThemeUtils;

import collections.CollectionsKt;

import font.FontItemHolder;

import kotlin2.Intrinsics;

import providers.ProviderRegistry;

import java.util.ArrayList;
import java.util.Iterator;

public final class PickerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final DividerItem divider;
    /**
     * Index of divider in items; entries from index 1 up to this index minus one form the section
     * above the divider.
     */
    public int dividerPosition;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList items;
    public final LauncherPrefs prefs;
    public final ArrayList providers;
    public final ArrayList remaining;
    /**
     * Assigned from outside this class; ProviderHolder starts drags through it and does nothing
     * while it is null.
     */
    public ItemTouchHelper touchHelper;
    public static final int TYPE_TEXT = 0;
    public final ArrayList hiddenPackages = new ArrayList();
    /**
     * Set by ReorderCallback while a drag is in progress.
     */
    public boolean dragging;

    public PickerAdapter(Context context) {
        this.context = context;
        this.prefs = ThemeUtils.getLawnchairPrefs(context);
        ArrayList providerList = new ArrayList();
        this.providers = providerList;
        this.items = new ArrayList();
        this.remaining = new ArrayList();
        this.divider = new DividerItem();
        ArrayList providerPackages = ProviderRegistry.getProviderPackages(context);
        ArrayList providerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(providerPackages, 10));
        Iterator it = providerPackages.iterator();
        while (it.hasNext()) {
            providerItems.add(new ProviderItem(new FontItemHolder(this, (String) it.next())));
        }
        providerList.addAll(providerItems);
        // Package names from the stored preference; they set the order of the section above the
        // divider.
        this.hiddenPackages.addAll(this.prefs.getHiddenFeedProviders());
        this.remaining.clear();
        this.remaining.addAll(this.providers);
        this.items.clear();
        this.items.add(new PlaceholderItem());
        // Each stored package takes at most one matching provider out of remaining, so unknown
        // packages and repeated names add nothing. Example: providers [a, b, c] and stored [c, x,
        // a] give items [placeholder, c, a, divider, b] with dividerPosition 3.
        Iterator hiddenIterator = this.hiddenPackages.iterator();
        while (hiddenIterator.hasNext()) {
            String str = (String) hiddenIterator.next();
            Iterator remainingIterator = this.remaining.iterator();
            Intrinsics.checkNotNullExpressionValue(remainingIterator, "iterator(...)");
            Object obj;
            while (true) {
                if (!remainingIterator.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = remainingIterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                if (Intrinsics.areEqual((String) ((ProviderItem) next).info.packageName, str)) {
                    obj = next;
                    remainingIterator.remove();
                    break;
                }
            }
            ProviderItem providerItem = (ProviderItem) obj;
            if (providerItem != null) {
                this.items.add(providerItem);
            }
        }
        // Read before the divider is added, so it is exactly the divider's index.
        this.dividerPosition = this.items.size();
        this.items.add(this.divider);
        this.items.addAll(this.remaining);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return ((BaseItem) this.items.get(position)).getType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View types: 0 inflates a TextHolder, 1 a ProviderHolder and 2 a DividerHolder; any other
        // value from an item's getType throws.
        if (viewType != 0) {
            if (viewType == 1) {
                LayoutInflater providerInflater = LayoutInflater.from(parent.getContext());
                View providerView = providerInflater.inflate(R.layout.appselect_item_provider, parent, false);
                Intrinsics.checkNotNullExpressionValue(providerView, "inflate(...)");
                return new ProviderHolder(this, providerView);
            }
            if (viewType == 2) {
                LayoutInflater dividerInflater = LayoutInflater.from(parent.getContext());
                View dividerView = dividerInflater.inflate(R.layout.appselect_item_divider, parent, false);
                Intrinsics.checkNotNullExpressionValue(dividerView, "inflate(...)");
                return new DividerHolder(this, dividerView);
            }
            throw new IllegalArgumentException("type must be either TYPE_TEXT, TYPE_PROVIDER or TYPE_DIVIDER");
        }
        LayoutInflater textInflater = LayoutInflater.from(parent.getContext());
        View textView = textInflater.inflate(R.layout.appselect_item_text, parent, false);
        Intrinsics.checkNotNullExpressionValue(textView, "inflate(...)");
        return new TextHolder(textView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every holder this adapter creates must extend BaseHolder, because binding always goes
        // through bind with the item at that position.
        BaseHolder baseHolder = (BaseHolder) holder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        baseHolder.bind((BaseItem) obj);
    }
}
