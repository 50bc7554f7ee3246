/*
 * Splits the launcher's all-apps adapter items into Tab pages, kept in a list that rebuildPages
 * refills from scratch. Two lazily read flags choose the layout. The first puts every item on one
 * Tab. The second is checked only when the first is off and cuts the items into grid-sized chunks.
 * With both off the list stays empty. The constructor resolves the Launcher before its first
 * rebuild, because chunking reads the device profile.
 */
package app.drawer;

import kotlin.Lazy;

import Rb.m_2;
import Rb.q_2;
import kotlin.collections.IndexedValue;
import Rb.w_2;

import android.content.Context;

import com.android.launcher3.BaseActivity;
import com.android.launcher3.Launcher;
import com.android.launcher3.allapps.AlphabeticalAppsList;

import app.ui.Q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PageGrouper {
    public final AlphabeticalAppsList appsList;
    /**
     * Holds Tab objects; PagerState reads its size and counts an empty list as one page.
     */
    public final ArrayList pages;
    public final Launcher launcher;

    public PageGrouper(Context context, AlphabeticalAppsList apps) {
        Ub.f_2.F(context, "context");
        this.appsList = apps;
        this.pages = new ArrayList();
        Launcher launcher = Launcher.getLauncher(context);
        this.launcher = launcher;
        rebuildPages();
    }

    public static final boolean readFlag(Lazy lazy) {
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    public final void groupAppsIntoPages() {
        List<AlphabeticalAppsList.AdapterItem> adapterItems = appsList.getAdapterItems();
        Ub.f_2.D(adapterItems, "getAdapterItems(...)");
        List list = q_2.O3((Iterable) adapterItems);
        BaseActivity baseActivity = this.launcher;
        // Number of icons that fit on one page of the grid
        int pageSize = baseActivity.getDeviceProfile().inv.numColumns * baseActivity.getDeviceProfile().inv.numRows;
        w_2 withIndex = q_2.T3((Iterable) list);
        // Indices arrive in sequence, so insertion order keeps the pages in ascending order.
        Map linkedHashMap = new LinkedHashMap();
        Iterator iterator = withIndex.iterator();
        while (iterator.hasNext()) {
            Object indexedItem = iterator.next();
            // Integer division maps consecutive indices to pages, e.g. with 4 columns by 5 rows
            // (20 icons), index 45 goes to page 45 / 20 = 2. pageSize must be above zero whenever
            // items exist.
            Integer pageIndex = ((IndexedValue) indexedItem).getIndex() / pageSize;
            Object group = linkedHashMap.get(pageIndex);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(pageIndex, group);
            }
            ((List) group).add(indexedItem);
        }
        ArrayList groupedItems = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Iterable value = (Iterable) entry.getValue();
            // Strips the index wrappers so that each page holds the bare adapter items.
            ArrayList pageItems = new ArrayList(m_2.V1(value, 10));
            for (IndexedValue item : (Iterable<IndexedValue>) value) {
                pageItems.add(item.getValue());
            }
            groupedItems.add(pageItems);
        }
        for (List pageItems : (ArrayList<List>) groupedItems) {
            Tab page = new Tab(pageItems);
            pages.add(page);
        }
    }

    public final void rebuildPages() {
        // Clearing first makes repeated calls replace the pages rather than add to them.
        pages.clear();
        Lazy singlePage = Ub.f_2.V0(new Q_2(5));
        Lazy paginated = androidx.datastore.preferences.protobuf.a.f(6);
        boolean isEnabled = readFlag(singlePage);
        if (isEnabled) {
            List adapterItems = appsList.getAdapterItems();
            Ub.f_2.D(adapterItems, "getAdapterItems(...)");
            List<AlphabeticalAppsList.AdapterItem> list =
                    q_2.O3((Iterable) adapterItems);

            Tab page = new Tab(list);
            pages.add(page);
            return;
        }

        if (readFlag(paginated)) {
            groupAppsIntoPages();
        }
    }
}
