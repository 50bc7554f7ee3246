/*
 * Observer callback for the version onboarding bottom sheet that applies one kind of state to the
 * sheet's views, chosen by the stored action id. Id 0 rebuilds the version rows in the adapter,
 * and id 1 shows or hides the error view. Every other id shows or hides the shimmer loading
 * layout. Each call returns Unit, and the list case does nothing when the list is null or the
 * adapter is not set.
 */
package version.onboarding;

import android.view.View;

import app.ui.binding.ShimmerListBinding;
import app.ui.model.VersionsUIModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.search3.ViewUtils;
import ui.recycler.diff.RecyclerItem;
import ui.recycler.diff.RecyclerItemAdapter;

public final class OnboardingStateObserver implements Function1 {
    public final int actionId;
    public final VersionOnboardingBottomSheet fragment;

    public OnboardingStateObserver(VersionOnboardingBottomSheet versionOnboardingBottomSheet, int i) {
        this.actionId = i;
        this.fragment = versionOnboardingBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        VersionOnboardingBottomSheet versionOnboardingBottomSheet = this.fragment;
        switch (i) {
            default:
                Boolean bool = (Boolean) obj;
                int i2 = VersionOnboardingBottomSheet.DEFAULT_STYLE;
                // Only TRUE shows and starts the shimmer; false or null stop it first and then
                // hide the layout.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    ViewUtils.show(versionOnboardingBottomSheet.getLoadingLayout());
                    versionOnboardingBottomSheet.getLoadingLayout().startShimmer();
                } else {
                    versionOnboardingBottomSheet.getLoadingLayout().stopShimmer();
                    ViewUtils.hide(versionOnboardingBottomSheet.getLoadingLayout());
                }
                return unit;
            case 0:
                List<VersionsUIModel> list = (List) obj;
                // A null list leaves the current rows unchanged.
                if (list != null) {
                    RecyclerItemAdapter recyclerItemAdapter = versionOnboardingBottomSheet.adapter;
                    if (recyclerItemAdapter != null) {
                        // A fresh row list replaces the adapter content in one call, so an empty
                        // list clears every row.
                        ArrayList arrayList = new ArrayList();
                        for (VersionsUIModel uiModel : list) {
                            RecyclerItem recyclerItem = new RecyclerItem(com.welrovan.android.teltavo.R.layout.row_select_bible_version);
                            // Each row carries its version model and the sheet under variable ids
                            // 10 and 3.
                            recyclerItem.putBinding(10, uiModel);
                            recyclerItem.putBinding(3, versionOnboardingBottomSheet);
                            arrayList.add(recyclerItem);
                        }
                        recyclerItemAdapter.replaceItems(arrayList);
                    }
                } else {
                    int i4 = VersionOnboardingBottomSheet.DEFAULT_STYLE;
                }
                return unit;
            case 1:
                Boolean bool2 = (Boolean) obj;
                int i5 = VersionOnboardingBottomSheet.DEFAULT_STYLE;
                // Only TRUE shows the error view; false and null hide it.
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    ShimmerListBinding shimmerListBinding4 = versionOnboardingBottomSheet.binding;
                    // binding is late-initialised, so an update that arrives before it is set
                    // throws instead of being skipped.
                    if (shimmerListBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root3 = shimmerListBinding4.errorView.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                    ViewUtils.show(root3);
                } else {
                    ShimmerListBinding shimmerListBinding6 = versionOnboardingBottomSheet.binding;
                    if (shimmerListBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root5 = shimmerListBinding6.errorView.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root5, "getRoot(...)");
                    ViewUtils.hide(root5);
                }
                return unit;
        }
    }
}
