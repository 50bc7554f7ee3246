/*
 * Reacts to state changes for DevotionalFragment, with $r8$classId picking the kind of value: 0 a
 * loading flag, 1 the tag list, 2 the devotional list, 3 a title string, and any other id an
 * empty-list flag. Each branch reads the fragment's binding afresh and skips any update whose
 * binding or view is null, while a missing viewModel in branch 3 throws. The two list branches
 * start work elsewhere: tags go through DevotionalListBuilder and then TagsListUpdater, and
 * devotionals go through AdInterleaver and then DevotionalListSubmitter. Every branch that returns
 * gives Unit.
 */
package devotional;

import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import app.ui.binding.ListScreenBinding;
import app.ui.model.DevotionalTagsUIModel;
import drasatra.DrasatraListViewModel;
import app.search3.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DevotionalStateObserver implements Function1 {

    public final int $r8$classId;

    public final DevotionalFragment f$0;

    public DevotionalStateObserver(DevotionalFragment devotionalFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = devotionalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintLayout constraintLayout;
        ProgressBar progressBar;
        ConstraintLayout constraintLayout2;
        ProgressBar progressBar2;
        TextView textView;
        ViewStubProxy viewStubProxy;
        ViewStubProxy viewStubProxy2;
        ViewStub viewStub;
        ViewStubProxy viewStubProxy3;
        View root;
        ViewStubProxy viewStubProxy4;
        View root2;
        Unit unit = Unit.INSTANCE;
        DevotionalFragment this$0 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                Boolean isLoading = (Boolean) obj;
                int unused = DevotionalFragment.DEFAULT_INDEX;
                // Only Boolean.TRUE counts as loading and shows both the container and the
                // progress bar; false and null both hide them.
                if (Intrinsics.areEqual(isLoading, Boolean.TRUE)) {
                    ListScreenBinding binding = this$0.binding;
                    // binding is read again before each view, so a null binding skips that view
                    // silently.
                    if (binding != null && (constraintLayout2 = binding.containerLayout) != null) {
                        ViewUtils.show(constraintLayout2);
                    }
                    ListScreenBinding binding2 = this$0.binding;
                    if (binding2 != null && (progressBar2 = binding2.progressBar) != null) {
                        ViewUtils.show(progressBar2);
                    }
                } else {
                    ListScreenBinding binding3 = this$0.binding;
                    if (binding3 != null && (constraintLayout = binding3.containerLayout) != null) {
                        ViewUtils.hide(constraintLayout);
                    }
                    ListScreenBinding binding4 = this$0.binding;
                    if (binding4 != null && (progressBar = binding4.progressBar) != null) {
                        ViewUtils.hide(progressBar);
                    }
                }
                return unit;
            case 1:
                List list = (List) obj;
                int unused2 = DevotionalFragment.DEFAULT_INDEX;
                // A null list does nothing; an empty list still starts a rebuild.
                if (list != null) {
                    LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(this$0);
                    D5.g_2.P0(lifecycleScope2, sd.Q_2.a, null, new DevotionalListBuilder(this$0, list, null), 2);
                    // After handing the tags to DevotionalListBuilder, calls onTagsChanged with a
                    // new All tag and false.
                    this$0.onTagsChanged(new DevotionalTagsUIModel("All"), false);
                }
                return unit;
            case 2:
                List list2 = (List) obj;
                int unused3 = DevotionalFragment.DEFAULT_INDEX;
                if (list2 != null) {
                    LifecycleCoroutineScope lifecycleScope3 = LifecycleOwnerKt.getLifecycleScope(this$0);
                    // The devotional list goes to AdInterleaver, which may interleave ads before
                    // submitting it to the adapter.
                    D5.g_2.P0(lifecycleScope3, sd.Q_2.a, null, new AdInterleaver(this$0, list2, null), 2);
                }
                return unit;
            case 3:
                String str = (String) obj;
                if (str != null) {
                    ListScreenBinding binding5 = this$0.binding;
                    if (!(binding5 == null || (textView = binding5.titleView) == null)) {
                        textView.setText(str);
                    }
                    // The title is shown and resetAdPlaceholder runs before any fetch or filter
                    // starts.
                    this$0.resetAdPlaceholder();
                    DrasatraListViewModel drasatraListViewModel = this$0.viewModel;
                    if (drasatraListViewModel != null) {
                        // Example: a first title while allDrasatra is empty calls
                        // fetchDrasatra(title); a later title while it holds entries calls
                        // filterDrasatra(title) instead.
                        if (drasatraListViewModel.allDrasatra.isEmpty()) {
                            drasatraListViewModel.fetchDrasatra(str);
                        } else {
                            drasatraListViewModel.filterDrasatra(str);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    // A null title changes nothing.
                    int unused4 = DevotionalFragment.DEFAULT_INDEX;
                }
                return unit;
            default:
                Boolean isEmpty = (Boolean) obj;
                int unused5 = DevotionalFragment.DEFAULT_INDEX;
                if (Intrinsics.areEqual(isEmpty, Boolean.TRUE)) {
                    ListScreenBinding binding6 = this$0.binding;
                    // A ViewStub can be inflated only once, so isInflated guards the inflate call;
                    // the stub is read again before inflating.
                    if (!(binding6 == null || (viewStubProxy = binding6.emptyViewStub) == null || viewStubProxy.isInflated())) {
                        ListScreenBinding binding7 = this$0.binding;
                        if (!(binding7 == null || (viewStubProxy2 = binding7.emptyViewStub) == null || (viewStub = viewStubProxy2.getViewStub()) == null)) {
                            viewStub.inflate();
                        }
                    }
                    ListScreenBinding binding8 = this$0.binding;
                    // getRoot on the proxy stays null until the stub is inflated, so a false flag
                    // that arrives before any empty state has been shown hides nothing.
                    if (binding8 != null && (viewStubProxy3 = binding8.emptyViewStub) != null && (root = viewStubProxy3.getRoot()) != null) {
                        ViewUtils.show(root);
                    }
                } else {
                    ListScreenBinding binding9 = this$0.binding;
                    if (!(binding9 == null || (viewStubProxy4 = binding9.emptyViewStub) == null || (root2 = viewStubProxy4.getRoot()) == null)) {
                        ViewUtils.hide(root2);
                    }
                }
                return unit;
        }
    }
}
