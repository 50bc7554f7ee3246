/*
 * Mirrors the store as a sorted app list plus one AdapterItem per app for the drawer grid. The
 * constructor registers this object with the store, so each store change reruns onAppsUpdated.
 * That method sorts the apps by title with the default locale's Collator, rebuilds the items and
 * then calls the adapter callback if one is set. Both lists are cleared and refilled in place, so
 * anyone holding the result of getApps or getAdapterItems sees the new contents.
 */
package com.android.launcher3.allapps;

import com.android.launcher3.AppInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The drawer's apps in title order, as the rows the drawer's grid shows. */
public class AlphabeticalAppsList implements AllAppsStore.OnUpdateListener {

    /** One cell of the drawer: an app, with the letter of its section. */
    public static class AdapterItem {
        /**
         * A single bit, so callers can test view types with masks; asApp is the only factory and
         * always sets this type.
         */
        public static final int VIEW_TYPE_ICON = 1 << 1;

        public int position;
        public int viewType;
        public String sectionName;
        public AppInfo appInfo;
        public int appIndex;

        public static AdapterItem asApp(int pos, String sectionName, AppInfo appInfo, int appIndex) {
            AdapterItem item = new AdapterItem();
            item.viewType = VIEW_TYPE_ICON;
            item.position = pos;
            item.sectionName = sectionName;
            item.appInfo = appInfo;
            item.appIndex = appIndex;
            return item;
        }
    }

    /** Told when the items have been rebuilt. */
    public interface AdapterChangedCallback {
        void onAdapterItemsChanged();
    }

    private final AllAppsStore mAllAppsStore;
    private final ArrayList<AppInfo> mApps = new ArrayList<>();
    private final ArrayList<AdapterItem> mAdapterItems = new ArrayList<>();
    private AdapterChangedCallback mCallback;

    public AlphabeticalAppsList(AllAppsStore appsStore) {
        mAllAppsStore = appsStore;
        mAllAppsStore.addUpdateListener(this);
    }

    public void setAdapterChangedCallback(AdapterChangedCallback callback) {
        mCallback = callback;
    }

    public AllAppsStore getAllAppsStore() {
        return mAllAppsStore;
    }

    public List<AppInfo> getApps() {
        return mApps;
    }

    public List<AdapterItem> getAdapterItems() {
        return mAdapterItems;
    }

    @Override
    public void onAppsUpdated() {
        Collator collator = Collator.getInstance();
        mApps.clear();
        mApps.addAll(mAllAppsStore.getApps());
        // String.valueOf turns a null title into the text "null", so such an app sorts among the
        // N's, while its section below is empty.
        mApps.sort((a, b) -> collator.compare(String.valueOf(a.title), String.valueOf(b.title)));
        mAdapterItems.clear();
        for (int i = 0; i < mApps.size(); i++) {
            AppInfo app = mApps.get(i);
            String title = app.title == null ? "" : app.title.toString().trim();
            // The section is the first character upper-cased in the default locale. For example,
            // the title "  maps" trims to "maps" and gives "M"; a blank or null title gives an
            // empty section.
            String section = title.isEmpty() ? "" : title.substring(0, 1).toUpperCase(Locale.getDefault());
            // Position and app index are the same value because every item is an app.
            mAdapterItems.add(AdapterItem.asApp(i, section, app, i));
        }
        if (mCallback != null) {
            mCallback.onAdapterItemsChanged();
        }
    }
}
