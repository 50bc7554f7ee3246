/*
 * Base RecyclerView adapter for an app list that shows one placeholder row until loading finishes,
 * then one app row per entry. The loaded flag switches getItemCount, getItemViewType and the
 * holder that onCreateViewHolder inflates. Binding fills the title, the icon and a checkbox whose
 * state and tint come from the MultiSelectAdapter selection.
 */
package app.appselect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.AppFilter;

import kotlin2.Intrinsics;

import java.util.ArrayList;

public abstract class BaseAppAdapter extends RecyclerView.Adapter {

    public static final int TYPE_PLACEHOLDER = 0;

    /**
     * Set by AppLoadTask on the main thread once apps is filled; while it is false the list has
     * exactly one placeholder item.
     */
    public boolean loaded;

    public final Context context;

    public final AppFilter filter;

    public final int itemViewType = 1;

    /**
     * AppEntry objects plus any extras, appended by AppLoadTask; getItemCount reports its size
     * only after loaded is set.
     */
    public final ArrayList apps;

    /**
     * Main-looper handler that AppLoadTask uses to hand its results back to the UI thread.
     */
    public final Handler mainHandler;

    public BaseAppAdapter(Context context, AppFilter filter) {
        this.context = context;
        this.filter = filter;
        this.apps = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final int getItemCount() {
        if (this.loaded) {
            return this.apps.size();
        }
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.loaded) {
            return this.itemViewType;
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The holder kind follows the loaded state, not the viewType argument: position 0 reports
        // type 1 only once loaded, so every holder created after loading is an AppHolder.
        if (getItemViewType(0) == this.itemViewType) {
            View appView = inflater.inflate(R.layout.appselect_item_app, parent, false);
            Intrinsics.checkNotNullExpressionValue(appView, "inflate(...)");
            return new AppHolder(this, appView);
        }
        View placeholderView = inflater.inflate(R.layout.appselect_item_placeholder, parent, false);
        Intrinsics.checkNotNullExpressionValue(placeholderView, "inflate(...)");
        return new PlaceholderHolder(placeholderView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof AppHolder) {
            AppHolder appHolder = (AppHolder) holder;
            BaseAppAdapter baseAppAdapter = appHolder.adapter;
            Object obj = baseAppAdapter.apps.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            AppEntry appEntry = (AppEntry) obj;
            TextView textView = appHolder.title;
            if (textView != null) {
                textView.setText(appEntry.info.getLabel());
            }
            ImageView imageView = appHolder.icon;
            if (imageView != null) {
                imageView.setImageDrawable(appEntry.icon);
            }
            // Checkbox state and tint come from MultiSelectAdapter, so binding assumes this
            // adapter is one.
            MultiSelectAdapter multiSelectAdapter = (MultiSelectAdapter) baseAppAdapter;
            CheckBox checkBox = appHolder.checkBox;
            if (checkBox != null) {
                checkBox.setVisibility(0);
                checkBox.setChecked(multiSelectAdapter.selected.contains(appEntry.key));
                checkBox.setButtonTintList(multiSelectAdapter.tintList);
            }
        }
    }
}
