/*
 * Keeps the set of workspace page ids to blur, loaded from launcher preferences, and writes every
 * change back. setPageBlurred() edits the set, filters it, saves it and asks the workspace to
 * refresh its blur.
 */
package preferences;

import collections.CollectionsKt2;

import Ub.f_2;

import android.content.Context;

import com.android.launcher3.Workspace;
import com.android.launcher3.util.IntSparseArrayMap;

import app.ui.LauncherPrefs;
import app.ui.ThemeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;


public final class BlurPageSelection {
    public final IntSparseArrayMap ignoredIds;
    public final LauncherPrefs prefs;

    public final Set selectedPages;
    public final Workspace workspace;

    public BlurPageSelection(Workspace workspace, IntSparseArrayMap ignoredIds) {
        f_2.F(workspace, "workspace");
        this.workspace = workspace;
        this.ignoredIds = ignoredIds;
        Context context = workspace.getContext();
        f_2.D(context, "getContext(...)");
        LauncherPrefs launcherPrefs = ThemeUtils.getLawnchairPrefs(context);
        this.prefs = launcherPrefs;
        this.selectedPages = CollectionsKt2.toMutableSet((Iterable) launcherPrefs.getBlurredPages());
    }

    public final void setPageBlurred(int pageId, boolean blurred) {
        Set set = this.selectedPages;
        if (blurred) {
            set.add(pageId);
        } else {
            set.remove(pageId);
        }
        Iterable<Number> iterable = set;
        ArrayList arrayList = new ArrayList();
        for (Number next : iterable) {
            // After the edit, every id that is not a key of ignoredIds is removed; e.g. with the
            // set {1, 2}, keys {2} and setPageBlurred(3, true), the set becomes {1, 2, 3} and then
            // {2}, which is saved.
            if (!this.ignoredIds.containsKey(next.intValue())) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = (ArrayList) arrayList;
        Iterator it = arrayList2.iterator();
        // Removal runs in a second pass over a separate list, since removing from the set while
        // iterating it would throw ConcurrentModificationException.
        while (it.hasNext()) {
            set.remove(((Number) it.next()).intValue());
        }
        LauncherPrefs launcherPrefs = this.prefs;
        f_2.F(set, "<set-?>");
        // The same set object held here is handed to the preferences.
        launcherPrefs.setBlurredPages(set);
        this.workspace.updateBlurAlpha();
    }
}
