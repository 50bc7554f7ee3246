/*
 * Connects the recents and overview gesture code to the Launcher activity. It finds the launcher
 * through the app-state model callback and moves the launcher's state manager into and out of
 * OVERVIEW or BACKGROUND_APP. It also builds helper objects such as the animation controller, the
 * floating icon transition and the init listener. getLauncherInstance returns any registered
 * launcher, even a hidden one, while getActiveLauncher also requires it to be started and focused;
 * startOverview, getOverviewView and getContainerType use the stricter one. createRecentsAnimation
 * stores the rest state that finishRecentsAnimation later returns to, so the two work as a pair.
 */
package app.recents;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.UserHandle;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.DeviceProfile;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherInitListenerEx;
import com.android.launcher3.LauncherState;
import com.android.launcher3.allapps.DiscoveryBounce;
import com.android.launcher3.icons.b_2;
import com.android.launcher3.userevent.nano.LauncherLogProto;
import com.android.launcher3.views.FloatingIconView;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;

import app.overview.SwipeHandler;
import app.quickstep.anim.LayoutUtils;

import java.util.function.BiPredicate;
import java.util.function.Consumer;

public final class LauncherRecentsController implements RecentsBridge {

    public TransitionState transitionState;

    /**
     * Returns null before LauncherAppState exists; otherwise it casts the model callback to
     * Launcher, which throws ClassCastException if the callback is some other type.
     */
    public static Launcher getLauncherInstance() {
        LauncherAppState instanceNoCreate = LauncherAppState.getInstanceNoCreate();
        if (instanceNoCreate == null) {
            return null;
        }
        return (Launcher) instanceNoCreate.getModel().getCallback();
    }

    /**
     * A launcher that is registered and started but has lost window focus still yields null here.
     */
    public static Launcher getActiveLauncher() {
        Launcher launcherInstance = getLauncherInstance();
        return (launcherInstance == null || !launcherInstance.isStarted() || !launcherInstance.hasWindowFocus()) ? null : launcherInstance;
    }

    @Override
    public final boolean supportsOverview() {
        return true;
    }

    @Override
    public final boolean startOverview(b_2 onIdleListener) {
        Launcher activeLauncher = getActiveLauncher();
        if (activeLauncher == null) {
            return false;
        }
        // Read before goToState, because afterwards the current state would be OVERVIEW and the
        // logged source container would be the overview's own.
        LauncherLogProto.ContainerType containerType = this.getContainerType();
        activeLauncher.getUserEventDispatcher().logActionCommand(LauncherLogProto.Action.Command.RECENTS_BUTTON, containerType, LauncherLogProto.ContainerType.TASKSWITCHER);
        activeLauncher.getStateManager().goToState(LauncherState.OVERVIEW, activeLauncher.getStateManager().shouldAnimateStateChange(), onIdleListener);
        return true;
    }

    @Override
    public final RecentsAnimationController createRecentsAnimation(BaseDraggingActivity recentsActivity, boolean tracingCalledFromWm, boolean alreadyOnHome, Consumer shutdownCallBack) {
        Launcher launcher = (Launcher) recentsActivity;
        LauncherState currentState = launcher.getStateManager().getState();
        // States that must not be restored fall back to the current rest state.
        LauncherState restState = currentState.disableRestore ? launcher.getStateManager().getRestState() : currentState;
        // finishRecentsAnimation reads this value back, so it must be set before the state below
        // changes.
        launcher.getStateManager().setRestState(restState);
        // Example: with alreadyOnHome true the launcher jumps to BACKGROUND_APP; otherwise it goes
        // to OVERVIEW. Both changes are made without animation.
        LauncherState targetState = alreadyOnHome ? LauncherState.BACKGROUND_APP : LauncherState.OVERVIEW;
        launcher.getStateManager().goToState(targetState, false);
        launcher.getAppsView().reset(false, false);
        // 8 is View.GONE, so the all-apps content is hidden rather than just made transparent
        // during the gesture.
        launcher.getAppsView().getContentView().setVisibility(8);
        return new FallbackLauncherController(this, launcher, targetState, shutdownCallBack, currentState);
    }

    @Override
    public final void finishRecentsAnimation(BaseDraggingActivity recentsActivity, boolean toRecents) {
        Launcher launcher = (Launcher) recentsActivity;
        LauncherState launcherState = launcher.getStateManager().getRestState();
        launcher.getStateManager().goToState(launcherState, toRecents);
    }

    @Override
    public final Rect getTargetBounds(Rect out, RemoteAnimationTargetCompat target) {
        return out;
    }

    @Override
    public final View getOverviewView() {
        Launcher launcher = getActiveLauncher();
        if (launcher == null || !launcher.getStateManager().getState().overviewUi) {
            return null;
        }
        return (SwipeHandler) launcher.getOverviewPanel();
    }

    @Override
    public final void goToOverview(BaseDraggingActivity recentsActivity) {
        Launcher launcher = (Launcher) recentsActivity;
        launcher.getStateManager().goToState(LauncherState.OVERVIEW);
    }

    @Override
    public final LauncherLogProto.ContainerType getContainerType() {
        Launcher activeLauncher = getActiveLauncher();
        return activeLauncher != null ? activeLauncher.getStateManager().getState().containerType : LauncherLogProto.ContainerType.APP;
    }

    @Override
    public final BaseDraggingActivity getRecentsActivity() {
        return getLauncherInstance();
    }

    @Override
    public final int getHotseatInset(Context context, Rect insets, DeviceProfile dp) {
        LayoutUtils.updateInsets(context, insets, dp);
        if (!dp.isVerticalBarLayout() || NavigationModeHelper.getNavigationMode(context) == NavigationMode.NO_BUTTON) {
            return LayoutUtils.getHotseatWidth(context, dp);
        }
        Rect hotseatInset = dp.getInsets();
        return (dp.isSeascape() ? hotseatInset.left : hotseatInset.right) + dp.hotseatBarSizePx;
    }

    @Override
    public final boolean isOverviewActive() {
        Launcher launcherInstance = getLauncherInstance();
        return launcherInstance != null && launcherInstance.getStateManager().getState() == LauncherState.OVERVIEW && launcherInstance.isStarted();
    }

    @Override
    public final void showDiscoveryBounce(BaseDraggingActivity recentsActivity) {
        Launcher launcher = (Launcher) recentsActivity;
        // The current state is reapplied without animation before DiscoveryBounce decides whether
        // to show.
        launcher.getStateManager().reapplyState(false);
        DiscoveryBounce.showForOverviewIfNeeded(launcher);
    }

    @Override
    public final boolean containsTouch(Region usageRegion, MotionEvent ev) {
        return usageRegion.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    public final void reapplyState2(BaseDraggingActivity recentsActivity) {
        ((Launcher) recentsActivity).getStateManager().reapplyState(false);
    }

    @Override
    public final void moveToRestState2(BaseDraggingActivity recentsActivity) {
        ((Launcher) recentsActivity).getStateManager().moveToRestState();
    }

    @Override
    public final FloatingIconTransition createFloatingIconTransition(BaseDraggingActivity recentsActivity) {
        Launcher launcher = (Launcher) recentsActivity;
        DeviceProfile deviceProfile = launcher.getDeviceProfile();
        SwipeHandler overviewPanel = (SwipeHandler) launcher.getOverviewPanel();
        TaskView runningTaskView = overviewPanel.getRunningTaskView();

        // Workspace icon of the running task's app, if there is one.
        View firstMatchForAppClose = runningTaskView != null && runningTaskView.getTask().key.getComponent() != null ? launcher.getWorkspace().getFirstMatchForAppClose(
                runningTaskView.getTask().key.getComponent().getPackageName(),
                UserHandle.of(runningTaskView.getTask().key.userId)) : null;
        // The same RectF goes to both getFloatingIconView and the transition, so they share one
        // instance.
        RectF rectF = new RectF();
        boolean isIconAttached = firstMatchForAppClose != null && firstMatchForAppClose.isAttachedToWindow();
        LauncherFloatingIconTransition floatingIconTransition = new LauncherFloatingIconTransition(
                isIconAttached ? FloatingIconView.getFloatingIconView(launcher, firstMatchForAppClose, true, rectF, false) : null,
                isIconAttached,
                rectF,
                deviceProfile,
                launcher,
                overviewPanel,
                firstMatchForAppClose
        );
        return floatingIconTransition;
    }

    @Override
    public final InitListener createInitListener(BiPredicate taskBelongsToHome) {
        return new LauncherInitListenerEx(taskBelongsToHome, 0);
    }

    @Override
    public final void onAssistantVisibilityChanged(final float visibility) {
        Launcher launcherInstance = getLauncherInstance();
        if (launcherInstance != null) {
            launcherInstance.onAssistantVisibilityChanged(visibility);
        }
    }
}
