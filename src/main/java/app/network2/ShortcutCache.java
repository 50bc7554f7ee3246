/*
 * Holds the context, the WallpaperApi and the ad unit id used to load wallpaper categories.
 * interleaveAds, called from ResponseCallback, packs WpListCategories into WpParentCategories rows
 * of two and places ad rows from createAdItem between groups. ErrorLogContinuation reads adConfig
 * and adUnitId to make the fetch.
 */
package app.network2;

import adconfig.AdConfig;

import app.wallpaper.WallpaperElementType;
import app.wallpaper.WpListCategories;
import app.wallpaper.WpParentCategories;

import collections.CollectionsKt2;
import kotlin.collections.EmptyList;

import kotlin2.RuntimeChecks;

import remote.WallpaperApi;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ShortcutCache {
    public final Context context;
    public final WallpaperApi adConfig;
    /**
     * This value is passed to the WallpaperApi fetch. createAdItem takes its unit id from the ad
     * item's own AdConfig, not from this field.
     */
    public final String adUnitId;
    public ShortcutCache(Context context, WallpaperApi adConfig, String adUnitId) {
        this.context = context;
        this.adConfig = adConfig;
        this.adUnitId = adUnitId;
    }

    /**
     * Splits the categories into rows of two, placing an ad item after the leading
     * offset rows and between each following group of stepNum categories.
     */
    public static final ArrayList interleaveAds(ShortcutCache shortcutCache, ArrayList list, int offNum, int stepNum, boolean adsEnabled) {
        Objects.requireNonNull(shortcutCache);
        ArrayList<WpParentCategories> result = new ArrayList();
        ArrayList groups = new ArrayList();

        // Example with ads on, offset 2, step 4 and 7 categories. The result is one leading row of
        // 2, then an ad, then groups of 4 and 1, which give rows of 2 and 2, then an ad, then a
        // row of 1. With offset 0, the ad comes first.
        int i = 0;

        if (offNum <= 0) {
            if (adsEnabled) {
                result.add(shortcutCache.createAdItem());
            }

            // A step of 0 keeps every category in one group, so no ad rows appear between them.
            if (stepNum != 0) {
                groups.addAll(CollectionsKt2.chunked(list, stepNum));
            } else {
                groups.addAll(RuntimeChecks.singletonList(list));
            }
        } else {
            // An offset larger than the list places every category in the leading rows, followed
            // by the ad.
            {
                Iterator<List<WpListCategories>> leadingRows = CollectionsKt2.chunked(CollectionsKt2.toArrayList(list.subList(0, Math.min(offNum, list.size()))), 2).iterator();
                while (leadingRows.hasNext()) {
                    result.add(new WpParentCategories(leadingRows.next()));
                }
            }

            if ((result.isEmpty() ^ true) && adsEnabled) {
                result.add(shortcutCache.createAdItem());
            }

            // When the offset covers the whole list, no groups remain. The result is then only the
            // leading rows and their ad.
            if (offNum < list.size()) {
                List<WpListCategories> partitionList = (list).subList(offNum, list.size());
                RuntimeChecks.checkNotNull(partitionList, "list");
                if (stepNum != 0) {
                    groups.addAll(CollectionsKt2.chunked((Iterable)partitionList, stepNum));
                } else {
                    groups.addAll(RuntimeChecks.singletonList(partitionList));
                }
            }
        }

        for (Object next : groups) {
            int nextIndex = i + 1;
            // This check stops the int index from wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                RuntimeChecks.throwIndexOverflow();
                throw null;
            }

            List<WpListCategories> group = (List<WpListCategories>)next;
            RuntimeChecks.checkNotNull(group, "list");
            // An odd-sized group ends with a one-item row, so 5 categories give rows of 2, 2 and
            // 1.
            Iterator<List<WpListCategories>> rows = CollectionsKt2.chunked((Iterable)group, 2).iterator();

            while (rows.hasNext()) {
                result.add(new WpParentCategories(rows.next()));
            }

            // No ad is added after the last group.
            if (i != groups.size() - 1) {
                if (adsEnabled)
                    result.add(shortcutCache.createAdItem());
            }
            i = nextIndex;
        }
        return result;

    }

    /**
     * Builds an AD-type row with no categories. Its AdConfig receives a new AdManagerAdView, set
     * to the config's first ad size and unit id and created on the application context rather than
     * this.context.
     */
    public final WpParentCategories createAdItem() {
        // This is a one-element array because setAdSizes takes an array of sizes.
        AdSize[] adSize = new AdSize[1];

        WpParentCategories adCategory = new WpParentCategories(WallpaperElementType.AD, EmptyList.INSTANCE);
        AdConfig config = adCategory.adConfig;
        adSize[0] = config.adSizes[0];

        String sUnitId = config.adUnitId;

        Context appContext2 = this.context;
        RuntimeChecks.checkNotNull(appContext2, "context");
        RuntimeChecks.checkNotNull(adSize[0], "adSize");
        RuntimeChecks.checkNotNull(sUnitId, "adUnitId");

        AdManagerAdView adMgrView = new AdManagerAdView(appContext2.getApplicationContext());
        adMgrView.setAdSizes(adSize);
        adMgrView.setAdUnitId(sUnitId);

        config.adView = adMgrView;
        return adCategory;
    }
}
