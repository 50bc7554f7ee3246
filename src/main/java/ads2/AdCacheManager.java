/*
 * Keeps one shared cache of ad views keyed by ad unit id, on top of AbstractCache, with a maximum
 * age of EXPIRY_MS. deleteMonoBehaviours scans the cache keys and calls destroyAd on each eligible
 * id. destroyAd collects the ids it destroyed into a list, and those ids are removed from the
 * cache only after the scan ends. evictStale is the plain entry point: it uses no skip list and
 * keeps fresh entries.
 */
package ads2;

import app.network.AbstractCache;
import app.network.CacheEntry;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class AdCacheManager extends AbstractCache {
    public static final AdCacheManager instance = new AdCacheManager();
    /**
     * 3,000,000 ms is 50 minutes; getMaxAge hands this value to the base cache.
     */
    public static final int EXPIRY_MS;

    static {
        EXPIRY_MS = 3000000;
    }

    // Bit 1 of the mask: no skip list given; bit 2: destroy regardless of expiry.
    public static void deleteMonoBehaviours(AdCacheManager adCacheManager, ArrayList arrayList, int i) {
        List skipAdUnitIds = arrayList;
        if ((i & 1) != 0) {
            skipAdUnitIds = Rb.s_2.a_2;
        }
        boolean z = (i & 2) != 0;
        adCacheManager.getClass();
        Intrinsics.checkNotNullParameter(skipAdUnitIds, "skipAdUnitIds");
        Set<String> keySet = adCacheManager.entries.keySet();
        ArrayList arrayList2 = new ArrayList();

        for (String str : keySet) {
            // Null or empty keys and ids in the skip list never reach destroyAd.
            if (str != null && str.length() != 0 && !skipAdUnitIds.contains(str)) {
                instance.destroyAd(str, z, arrayList2);
            }
        }
        // Removal is a second pass, so the key set is not changed while the loop above walks it.
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            instance.remove((String) it.next());
        }
    }

    /** Destroys and removes every cached ad whose entry has expired. */
    public final void evictStale() {
        // Mask 1 sets bit 1, so the null list is replaced. Bit 2 is clear, so still-fresh entries
        // survive.
        deleteMonoBehaviours(this, null, 1);
    }

    @Override
    public int getMaxAge() {
        return EXPIRY_MS;
    }

    /**
     * Returns false, and does nothing, when not forced and the entry exists and either never
     * expires (ttl -1) or is not yet expired. A missing entry or an empty id falls through to
     * destruction.
     */
    public final boolean destroyAd(String adUnitId, boolean physicsBackInvoker, List tfBackInvoker) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        if (!physicsBackInvoker) {
            AbstractCache adCacheManager = AdCacheManager.instance;
            adCacheManager.getClass();
            if (adUnitId.length() > 0) {
                CacheEntry entry = (CacheEntry) adCacheManager.entries.get(adUnitId);
                // Entries that never expire or are still fresh are kept
                if (entry != null && (entry.getTtl() == -1 || !entry.isExpired())) {
                    return false;
                }
            }
        }
        try {
            AdManagerAdView adManagerAdView = (AdManagerAdView) get(adUnitId, false);
            if (adManagerAdView != null) {
                adManagerAdView.destroy();
                Logger2.info("##BaseFeedAd##", "Cached ad destroyed for adUnitId ".concat(adUnitId));
            }
        } catch (Exception t) {
            // failures while destroying a cached ad are ignored
        }
        // The id is recorded even when no view was found or destroy threw. The cache entry itself
        // is removed by the caller, not here.
        if (tfBackInvoker != null) {
            tfBackInvoker.add(adUnitId);
        }
        return true;
    }
}
