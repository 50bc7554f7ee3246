/*
 * Applies the custom grid view's current values to the launcher's grid overrides: rows, columns,
 * hotseat icon count and workspace padding. The values are read again on every `customizeGrid`
 * call, so a change in the grid view shows up the next time the device profile asks for overrides.
 */
package app.settings2;

import app.grid.CustomGridView;

import com.android.launcher3.InvariantDeviceProfile;
import kotlin.jvm.internal.Intrinsics;

public final class GridOverrideCustomizer implements InvariantDeviceProfile.GridCustomizer {

    public final CustomGridView gridSource;

    public GridOverrideCustomizer(CustomGridView customGridView) {
        this.gridSource = customGridView;
    }

    @Override
    public final void customizeGrid(InvariantDeviceProfile.GridOverrides overrides) {
        // The `"grid"` label only appears in the exception message when a null `overrides` is
        // passed in.
        Intrinsics.checkNotNullParameter(overrides, "grid");
        CustomGridView customGridView = this.gridSource;
        // `getCurrentValues()` is called again for each field rather than kept in a local. Every
        // field relies on that call giving the same values within one `customizeGrid` run.
        overrides.numRows = customGridView.getCurrentValues().getRows();
        overrides.numColumns = customGridView.getCurrentValues().getColumns();
        overrides.numHotseatIcons = customGridView.getCurrentValues().getHotseatIcons();
        // Each side of the padding is written to the matching scale field, one for each of
        // left, right, top and bottom.
        overrides.workspacePaddingLeftScale = customGridView.getCurrentValues().getPadding().left;
        overrides.workspacePaddingRightScale = customGridView.getCurrentValues().getPadding().right;
        overrides.workspacePaddingTopScale = customGridView.getCurrentValues().getPadding().top;
        overrides.workspacePaddingBottomScale = customGridView.getCurrentValues().getPadding().bottom;
    }
}
