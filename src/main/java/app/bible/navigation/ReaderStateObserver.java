/*
 * Applies view-model emissions to ChapterListFragment, with mode choosing the effect. Mode 0
 * lazily inflates the placeholder stub and shows or hides it. Mode 1 shows and starts the shimmer
 * or hides and stops it. Mode 2 rebuilds the adapter's chapter items from a list. Any other mode
 * reloads the chapters each time a Unit arrives. View steps check binding or adapter for null
 * first and skip work when they are missing.
 */
package app.bible.navigation;

import app.ui.binding.ShimmerListBinding3;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import app.view.inflate.FragmentFactory;
import app.search3.ViewUtils;
import ui.recycler.diff.RecyclerItemAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderStateObserver implements Function1 {
    /**
     * Values 0, 1 and 2 have fixed meanings, and every other value reaches the reload branch.
     */
    public final int mode;
    public final ChapterListFragment fragment;

    public ReaderStateObserver(ChapterListFragment chapterListFragment, int i2) {
        this.mode = i2;
        this.fragment = chapterListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.mode;
        ChapterListFragment chapterListFragment = this.fragment;
        switch (i2) {
            case 0: {
                Boolean bool = (Boolean) obj;
                FragmentFactory fragmentFactory = ChapterListFragment.Companion;
                // Only Boolean.TRUE shows the placeholder. Both false and null hide it.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    ShimmerListBinding3 shimmer_list_binding3 = chapterListFragment.binding;
                    if (shimmer_list_binding3 != null) {
                        ViewStubProxy viewStubProxy = shimmer_list_binding3.placeholderStub;
                        // A ViewStub can be inflated only once, so inflate runs only while
                        // isInflated is false.
                        if (viewStubProxy != null && !viewStubProxy.isInflated()) {
                            ShimmerListBinding3 shimmer_list_binding32 = chapterListFragment.binding;
                            if (shimmer_list_binding32 != null) {
                                ViewStubProxy viewStubProxy2 = shimmer_list_binding32.placeholderStub;
                                if (viewStubProxy2 != null) {
                                    ViewStub viewStub = viewStubProxy2.getViewStub();
                                    if (viewStub != null) {
                                        viewStub.inflate();
                                    }
                                }
                            }
                        }
                    }
                    ShimmerListBinding3 shimmer_list_binding33 = chapterListFragment.binding;
                    if (shimmer_list_binding33 != null) {
                        ViewStubProxy viewStubProxy3 = shimmer_list_binding33.placeholderStub;
                        if (viewStubProxy3 != null) {
                            // getRoot is null until the stub has been inflated, and the show step
                            // is then skipped.
                            View root = viewStubProxy3.getRoot();
                            if (root != null) {
                                ViewUtils.show(root);
                            }
                        }
                    }
                } else {
                    // The hide path never inflates the stub, so a stub that was never inflated
                    // stays as it is.
                    ShimmerListBinding3 shimmer_list_binding34 = chapterListFragment.binding;
                    if (shimmer_list_binding34 != null) {
                        ViewStubProxy viewStubProxy4 = shimmer_list_binding34.placeholderStub;
                        if (viewStubProxy4 != null) {
                            View root2 = viewStubProxy4.getRoot();
                            if (root2 != null) {
                                ViewUtils.hide(root2);
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                Boolean bool2 = (Boolean) obj;
                FragmentFactory fragmentFactory2 = ChapterListFragment.Companion;
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    ShimmerListBinding3 shimmer_list_binding35 = chapterListFragment.binding;
                    ShimmerFrameLayout shimmerFrameLayout = shimmer_list_binding35 != null ? shimmer_list_binding35.shimmerLayout : null;
                    if (shimmerFrameLayout != null) {
                        ViewUtils.show(shimmerFrameLayout);
                        // startShimmer() is called only after the shimmer is shown, and stopShimmer() only after it is
                        // hidden.
                        shimmerFrameLayout.startShimmer();
                    }
                } else {
                    ShimmerListBinding3 shimmer_list_binding36 = chapterListFragment.binding;
                    ShimmerFrameLayout shimmerFrameLayout2 = shimmer_list_binding36 != null ? shimmer_list_binding36.shimmerLayout : null;
                    if (shimmerFrameLayout2 != null) {
                        ViewUtils.hide(shimmerFrameLayout2);
                        shimmerFrameLayout2.stopShimmer();
                    }
                }
                return unit;
            }
            case 2: {
                List list = (List) obj;
                RecyclerItemAdapter recyclerItemAdapter = chapterListFragment.adapter;
                if (recyclerItemAdapter != null) {
                    // A null list is replaced by Rb.s_2.a_2 before createChapterItems runs. If the
                    // adapter does not exist yet, the emission is dropped.
                    recyclerItemAdapter.replaceItems(chapterListFragment.createChapterItems(list == null ? Rb.s_2.a_2 : list));
                }
                return unit;
            }
            default: {
                Unit unit2 = (Unit) obj;
                FragmentFactory fragmentFactory3 = ChapterListFragment.Companion;
                // The Unit carries no data, and each emission causes exactly one loadChapters
                // call.
                chapterListFragment.loadChapters();
                return unit;
            }
        }
    }
}
