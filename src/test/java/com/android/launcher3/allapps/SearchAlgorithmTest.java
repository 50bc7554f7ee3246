package com.android.launcher3.allapps;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.android.launcher3.TestApps;
import com.android.launcher3.allapps.search.AllAppsSearchBarController;
import com.android.launcher3.util.ComponentKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The drawer search finds installed apps whose names hold the query's letters in order. */
@RunWith(RobolectricTestRunner.class)
public class SearchAlgorithmTest {
    private ArrayList<ComponentKey> mResult;

    @Test
    public void findsAppsByLettersInOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context, "com.example.maps");
        TestApps.install(context, "com.example.gmail");
        TestApps.install(context, "com.welrovan.android.own");

        AllAppsSearchBarController controller = new AllAppsSearchBarController();
        controller.initialize(new SearchAlgorithm(context), new AllAppsSearchBarController.Callbacks() {
            @Override
            public void onSearchResult(String query, ArrayList<ComponentKey> apps, List<String> suggestions) {
                mResult = apps;
            }

            @Override
            public void clearSearchResult() {
                mResult = null;
            }

            @Override
            public boolean onSubmitSearch() {
                return false;
            }

            @Override
            public void onSearchBarFocusChanged(boolean hasFocus) {
            }

            @Override
            public void onQueryChanged(String query) {
            }
        });
        // The index refreshes at most every five seconds, so an index built by an earlier start may need one refresh.
        for (int i = 0; i < 400; i++) {
            controller.search("gmal");
            if (mResult != null && !mResult.isEmpty()) {
                break;
            }
            Thread.sleep(20);
        }
        // "gmal" is in order in com.example.gmail only; the launcher's own packages are never listed.
        assertEquals(1, mResult.size());
        assertEquals("com.example.gmail", mResult.get(0).componentName.getPackageName());

        controller.search("cmx");
        assertEquals(2, mResult.size());
        controller.search("");
        assertEquals(null, mResult);
    }
}
