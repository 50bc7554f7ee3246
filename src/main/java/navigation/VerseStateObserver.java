/*
 * Applies each value from an observed source to the verse list fragment's views, with the mode
 * fixed at construction picking which view it touches. Every call rereads the fragment's binding
 * and adapter, so a value that arrives while either is null does nothing for the modes that need
 * it. The value is read as a Boolean flag for modes 0 and 1, as a verse list for mode 2, and is
 * ignored otherwise.
 */
package navigation;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import app.bible.navigation.VerseListFragment;
import app.search3.ViewUtils;
import app.ui.binding.ShimmerPlaceholderBinding;
import ui.recycler.diff.RecyclerItemAdapter;

/**
 * The verse page's twin of ReaderStateObserver. The mode picks the behaviour: 0 shows or hides the
 * error card stub, 1 toggles the shimmer, 2 submits the verse items, and any other value loads the
 * verses again.
 */
public final class VerseStateObserver implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final VerseListFragment fragment;

    public VerseStateObserver(VerseListFragment verseListFragment, int mode) {
        this.mode = mode;
        this.fragment = verseListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VerseListFragment fragment = this.fragment;
        // Null when the fragment has no view, which turns modes 0 and 1 into no-ops.
        ShimmerPlaceholderBinding binding = fragment.binding;
        switch (this.mode) {
            case 0: {
                ViewStubProxy stub = binding != null ? binding.placeholderStub : null;
                if (stub == null) {
                    break;
                }
                // Null or any non-Boolean value counts as false and hides the card.
                if (Boolean.TRUE.equals(obj)) {
                    // The stub inflates once; ViewStub.inflate throws on a second call.
                    ViewStub viewStub = stub.getViewStub();
                    if (!stub.isInflated() && viewStub != null) {
                        viewStub.inflate();
                    }
                    View root = stub.getRoot();
                    if (root != null) {
                        ViewUtils.show(root);
                    }
                } else if (stub.getRoot() != null) {
                    ViewUtils.hide(stub.getRoot());
                }
                break;
            }
            case 1: {
                ShimmerFrameLayout shimmer = binding != null ? binding.shimmerLayout : null;
                if (shimmer == null) {
                    break;
                }
                if (Boolean.TRUE.equals(obj)) {
                    ViewUtils.show(shimmer);
                    shimmer.startShimmer();
                } else {
                    ViewUtils.hide(shimmer);
                    shimmer.stopShimmer();
                }
                break;
            }
            case 2: {
                RecyclerItemAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // A null value submits an empty list, which clears the shown verses.
                    adapter.replaceItems(fragment.createVerseItems(obj == null ? java.util.Collections.emptyList() : (List) obj));
                }
                break;
            }
            // Any mode outside 0 to 2 (3, for example) reloads and ignores the value.
            default:
                fragment.loadVerses();
                break;
        }
        // Function1 must return a value, so every mode returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
