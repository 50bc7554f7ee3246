package com.android.launcher3;

import java.util.ArrayList;

/** Moves the launcher between its states and tells the listeners. */
public class LauncherStateManager {

    /** Told when the launcher has reached a state. */
    public interface StateListener {
        void onStateTransitionComplete(LauncherState finalState);
    }

    private final Launcher mLauncher;
    private final ArrayList<StateListener> mListeners = new ArrayList<>();
    private LauncherState mState = LauncherState.NORMAL;
    private LauncherState mRestState;

    public LauncherStateManager(Launcher launcher) {
        mLauncher = launcher;
    }

    public LauncherState getState() {
        return mState;
    }

    /** The state to return to; the home screen unless another was set. */
    public LauncherState getRestState() {
        return mRestState == null ? LauncherState.NORMAL : mRestState;
    }

    public void setRestState(LauncherState restState) {
        mRestState = restState;
    }

    public void addStateListener(StateListener listener) {
        mListeners.add(listener);
    }

    public void removeStateListener(StateListener listener) {
        mListeners.remove(listener);
    }

    /** Animate only while the launcher is on screen. */
    public boolean shouldAnimateStateChange() {
        return mLauncher.hasWindowFocus();
    }

    public void goToState(LauncherState state) {
        goToState(state, shouldAnimateStateChange());
    }

    public void goToState(LauncherState state, boolean animated) {
        goToState(state, animated, null);
    }

    public void goToState(LauncherState state, boolean animated, Runnable onCompleteRunnable) {
        mState = state;
        for (StateListener listener : new ArrayList<>(mListeners)) {
            listener.onStateTransitionComplete(state);
        }
        if (onCompleteRunnable != null) {
            onCompleteRunnable.run();
        }
    }

    /** Applies the current state again, as after the views changed. */
    public void reapplyState(boolean cancelCurrentAnimation) {
        goToState(mState, false);
    }

    public void moveToRestState() {
        goToState(getRestState(), false);
    }
}
