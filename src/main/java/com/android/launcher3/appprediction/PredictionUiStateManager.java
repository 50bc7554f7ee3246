package com.android.launcher3.appprediction;

import android.content.Context;

import com.android.launcher3.util.ComponentKey;
import com.android.launcher3.util.MainThreadInitializedObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps predicted for the user: the most recently started ones first, as AppLaunchTracker
 * reports them. The drawer search shows the first of them while its query is empty.
 */
public class PredictionUiStateManager {
    public static final MainThreadInitializedObject<PredictionUiStateManager> INSTANCE =
            new MainThreadInitializedObject<>(context -> new PredictionUiStateManager());

    /** As many as a row of the widest drawer can show. */
    private static final int MAX_PREDICTIONS = 10;

    private final ArrayList<ComponentKeyMapper> mApps = new ArrayList<>();

    public synchronized PredictionState getCurrentState() {
        return new PredictionState(new ArrayList<>(mApps));
    }

    /** The app moves to the front; the oldest beyond the limit drops out. */
    public synchronized void onAppLaunched(ComponentKey key) {
        mApps.removeIf(mapper -> mapper.componentKey.equals(key));
        mApps.add(0, new ComponentKeyMapper(key));
        while (mApps.size() > MAX_PREDICTIONS) mApps.remove(mApps.size() - 1);
    }

    public static final class PredictionState {
        public final List<ComponentKeyMapper> apps;

        PredictionState(List<ComponentKeyMapper> apps) {
            this.apps = apps;
        }
    }

    /** One predicted app. */
    public static final class ComponentKeyMapper {
        public final ComponentKey componentKey;

        ComponentKeyMapper(ComponentKey componentKey) {
            this.componentKey = componentKey;
        }
    }
}
