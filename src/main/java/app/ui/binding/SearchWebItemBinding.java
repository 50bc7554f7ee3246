/*
 * Binds the row that opens a web search for the current query. The label shows the query inside a
 * formatted string resource, with the query highlighted. A tap opens the search URL in a custom
 * tab and logs two analytics events. Dirty bits are 1 for the model, 2 for the handler and 4 for a
 * full rebind; executeBindings reads and clears them under the lock and applies only the matching
 * updates.
 */
package app.ui.binding;

import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.Arrays;

import analytics2.AnalyticsDelegate;
import app.base.BaseViewModel;
import app.binding.ColorItemBindingBase;
import app.reader.search.SearchFragment;
import app.ui.model.SearchWebHolderModel;
import app.ui.style.BindingAdapters;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import callbacks2.SearchResultHandler;
import app.search3.CustomTabLauncher;
import textutils.TextUtils2;

public final class SearchWebItemBinding extends ColorItemBindingBase implements ClickHandler {
    /**
     * Maps one view id to slot 3, the image view passed to the base class.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    public final AppCompatTextView label;
    public final ClickListener clickListener;

    static {
        viewIdMap.put(2131428036, 3);
    }

    public SearchWebItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    // The views are looked up first so that they can be handed to the base constructor.
    private SearchWebItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the card, slot 1 the clickable row and slot 2 the label, all found through
        // their tags.
        super(component, view, 0, (AppCompatImageView) bindings[3]);
        ((AppCardView) bindings[0]).setTag(null);
        root = (ConstraintLayout) bindings[1];
        root.setTag(null);
        label = (AppCompatTextView) bindings[2];
        label.setTag(null);
        setRootTag(view);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        SearchWebHolderModel searchWebHolderModel = (SearchWebHolderModel) this.model;
        SearchResultHandler handler = (SearchResultHandler) this.handler;
        if (handler != null) {
            SearchFragment searchFragment = (SearchFragment) handler;
            Context requireContext = searchFragment.requireContext();
            // The URL is the prefix with the URL-encoded query appended. StringBuilder appends a null
            // query as "null".
            StringBuilder builder = TextUtils2.builderOf((String) searchFragment.searchUrlPrefix.getValue());
            String query = searchWebHolderModel.query;
            String url = builder.append(Uri.encode(query)).toString();
            if (url != null) {
                CustomTabLauncher customTabLauncher = new CustomTabLauncher(requireContext);
                // A new launcher is built for each tap and disconnected once the URL has been
                // handed to it.
                CustomTabLauncher.launchUrlSafe$default(customTabLauncher, url, customTabLauncher.getToolbarColor(), 8);
                customTabLauncher.disconnect();
            }
            // Two events are logged: one through the search view model with the query, and a
            // searchcount event carrying the query and a fixed source.
            BaseViewModel.logEvent$default(searchFragment.getSearchViewModel(), "MinusOne_search_web_item_clicked", searchWebHolderModel.query, null, null, 28);
            CustomAnalyticsEvent newEvent = CustomAnalyticsEvent.Event.newEvent("searchcount");
            newEvent.addProperty("query", query);
            newEvent.addProperty("source", "minusone_searchbar");
            AnalyticsDelegate.logEvent(newEvent);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchWebHolderModel searchWebHolderModel = (SearchWebHolderModel) this.model;
        // Bits 1 and 4 refresh the label. A handler change alone (bit 2) needs no view update,
        // because the handler is read only on a tap.
        long modelDirty = 5L & j;
        String str;
        if (modelDirty != 0L && searchWebHolderModel != null) {
            str = searchWebHolderModel.query;
        } else {
            str = null;
        }
        if ((j & 4L) != 0L) {
            this.root.setOnClickListener(this.clickListener);
        }
        if (modelDirty != 0L) {
            TextView textView = this.label;
            // A null query, or a null model, leaves the label as it was. Otherwise a query such as
            // "grace" is substituted into the resource's format string, and "grace" is then
            // highlighted in the result.
            if (str != null) {
                textView.setText(String.format(textView.getContext().getResources().getText(2132018317).toString(),
                        Arrays.copyOf(new Object[]{str}, 1)));
                BindingAdapters.highlightQuery(textView, str);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (10 == i) {
            this.model = (SearchWebHolderModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            if (3 != i) {
                return false;
            }
            this.handler = (SearchResultHandler) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }
}
