/*
 * Defines a launcher state in which the workspace shrinks by the device profile's
 * workspaceOptionsShrinkFactor and sits under a 0.6 scrim at full blur.
 * getWorkspaceScaleAndTranslation works out the vertical shift in one of two ways. On vertical-bar
 * layouts it uses the inset-free height. Otherwise it centres the shrunk page between the drop
 * target bar and the bottom spacing. Entering the state dispatches a window state change and sets
 * a rotation request.
 */
package app.launcher.state;

import kotlin2.Intrinsics;

import android.graphics.Rect;

import com.android.launcher3.DeviceProfile;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherState;
import com.android.launcher3.Workspace;
import com.android.launcher3.anim.AnimatorSetBuilder;
import com.android.launcher3.anim.Interpolators;
import com.android.launcher3.userevent.nano.LauncherLogProto;

public final class WorkspaceOptionsState extends LauncherState {
    @Override // com.android.launcher3.LauncherState
    public int getVisibleElements(Launcher launcher) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        // The same value is returned for every launcher.
        return 128;
    }

    @Override // com.android.launcher3.LauncherState
    public float getWorkspaceBlurAlpha(Launcher launcher) {
        return 1.0f;
    }

    @Override // com.android.launcher3.LauncherState
    public LauncherState.ScaleAndTranslation getWorkspaceScaleAndTranslation(Launcher launcher) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        DeviceProfile dp = launcher.getDeviceProfile();
        Workspace workspace = launcher.getWorkspace();
        // The same factor scales the workspace on both axes. There is never a horizontal shift.
        float scale = dp.workspaceOptionsShrinkFactor;
        if (dp.isVerticalBarLayout()) {
            // Vertical bar layout: shift the shrunk workspace using the inset-free height
            float halfContentHeight = (workspace.getHeight() - dp.getInsets().top - dp.getInsets().bottom) * 0.5f;
            int heightPx = dp.heightPx;
            float workspaceHalfHeight = workspace.getHeight() * 0.5f;
            // Example: height 1000, insets 50 and 50, scale 0.8, heightPx 1000. halfContentHeight
            // is 450, so the first term is -90. The second is 1000 - (400 + 500) = 100. The larger
            // value, 100, is used.
            float translationY = Math.max(halfContentHeight * scale - halfContentHeight,
                    heightPx - (workspace.getHeight() * 0.5f * scale + workspaceHalfHeight));
            return new LauncherState.ScaleAndTranslation(scale, 0.0f, translationY);
        }
        // Center the shrunk page between the drop target bar and the bottom padding
        Rect dragLayerInsets = launcher.getDragLayer().getInsets();
        // This is the height a page takes up after shrinking.
        float cellHeight = workspace.getNormalChildHeight() * scale;
        float top = dragLayerInsets.top + dp.dropTargetBarSizePx;
        float spaceAboveWS = (workspace.getMeasuredHeight() - dragLayerInsets.bottom - dp.workspacePadding.bottom
                - dp.workspaceSpringLoadedBottomSpace - top - cellHeight) / 2 + top;
        // This is integer division, so an odd height of 1001 gives 500.
        float halfPageSize = workspace.getHeight() / 2;
        // The inner term places the first page's top after shrinking about the page middle. The
        // gap to spaceAboveWS is divided by scale. The workspace must have at least one child for
        // getChildAt(0).
        float translationY = (spaceAboveWS
                - (workspace.getTop() + halfPageSize - (halfPageSize - workspace.getChildAt(0).getTop()) * scale))
                / scale;
        return new LauncherState.ScaleAndTranslation(scale, 0.0f, translationY);
    }

    @Override // com.android.launcher3.LauncherState
    public float getWorkspaceScrimAlpha(Launcher launcher) {
        return 0.6f;
    }

    @Override // com.android.launcher3.LauncherState
    public void onStateEnabled(Launcher launcher) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        LauncherState.dispatchWindowStateChanged(launcher);
        // Passes the rotation request value 2 once the state is active.
        launcher.getRotationHelper().setCurrentStateRequest(2);
    }

    @Override // com.android.launcher3.LauncherState
    public void prepareForAtomicAnimation(Launcher launcher, LauncherState lastState, AnimatorSetBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        super.prepareForAtomicAnimation(launcher, lastState, builder);
        // This runs after the parent setup, so slot 3 ends up linear whatever the parent set.
        builder.setInterpolator(3, Interpolators.LINEAR);
    }

    public WorkspaceOptionsState(int id, LauncherLogProto.ContainerType containerType, int transitionDuration, int flags) {
        super(id, containerType, transitionDuration, flags);
    }
}
