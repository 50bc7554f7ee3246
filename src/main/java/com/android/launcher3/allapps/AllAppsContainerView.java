/*
 * The app drawer: a frame holding a grid of icons. The AllAppsStore feeds the
 * AlphabeticalAppsList, and the list calls back onAdapterItemsChanged so that the adapter rebinds.
 * The adapter makes one BubbleTextView per app and fills it from the list's adapter items. The
 * grid view is only found in onFinishInflate, so getContentView returns null and reset fails until
 * inflation has finished.
 */
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.DeviceProfile;
import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.android.launcher3.model.AppLaunchTracker;
import com.android.launcher3.touch.ItemClickHandler;

/** The app drawer: every app in a grid, in title order, over the home screen. */
public class AllAppsContainerView extends FrameLayout implements AlphabeticalAppsList.AdapterChangedCallback {
    private final Launcher mLauncher;
    private final AllAppsStore mAllAppsStore = new AllAppsStore();
    /**
     * The constructor registers this view as the list's callback, so changes to the store's apps
     * reach the adapter.
     */
    private final AlphabeticalAppsList mApps = new AlphabeticalAppsList(mAllAppsStore);
    /**
     * Null until onFinishInflate finds apps_list_view.
     */
    private RecyclerView mAppsRecyclerView;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BubbleTextView icon = new BubbleTextView(parent.getContext());
            // Each icon fills the width of its grid cell and takes the fixed row height from
            // getCellHeight.
            icon.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getCellHeight()));
            // The click handler is tagged with the all-apps container, so app launches from here
            // are recorded with that container.
            icon.setOnClickListener(ItemClickHandler.getInstance(AppLaunchTracker.CONTAINER_ALL_APPS));
            return new RecyclerView.ViewHolder(icon) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((BubbleTextView) holder.itemView).applyFromApplicationInfo(mApps.getAdapterItems().get(position).appInfo);
        }

        @Override
        public int getItemCount() {
            return mApps.getAdapterItems().size();
        }
    };

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = Launcher.getLauncher(context);
        mApps.setAdapterChangedCallback(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mAppsRecyclerView = findViewById(R.id.apps_list_view);
        DeviceProfile grid = mLauncher.getDeviceProfile();
        // The column count is read once, at inflation; a later change to the device profile does
        // not reach the grid.
        mAppsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), grid.inv.numColumns));
        mAppsRecyclerView.setAdapter(mAdapter);
    }

    public AllAppsStore getAppsStore() {
        return mAllAppsStore;
    }

    public AlphabeticalAppsList getApps() {
        return mApps;
    }

    public View getContentView() {
        return mAppsRecyclerView;
    }

    /** The height of one row of icons. */
    public int getCellHeight() {
        DeviceProfile grid = mLauncher.getDeviceProfile();
        // An icon of 48 px with text of 14 px gives a row of 48 + 42 = 90 px.
        return grid.iconSizePx + grid.iconTextSizePx * 3;
    }

    /** Scrolls back to the first row. */
    public void reset(boolean animate, boolean resetScroll) {
        // Jumps straight to the top without animating.
        mAppsRecyclerView.scrollToPosition(0);
    }

    @Override
    @SuppressWarnings("NotifyDataSetChanged")
    public void onAdapterItemsChanged() {
        // The callback carries no range of changed items, so every visible row is rebound.
        mAdapter.notifyDataSetChanged();
    }
}
