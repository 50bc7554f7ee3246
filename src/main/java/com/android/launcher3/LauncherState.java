package com.android.launcher3;

import com.android.launcher3.userevent.nano.LauncherLogProto.ContainerType;

/** A state of the launcher's screen: the home screen, the app drawer, overview, or an app over it. */
public class LauncherState {
    public static final int FLAG_OVERVIEW_UI = 1 << 1;
    public static final int FLAG_DISABLE_RESTORE = 1 << 2;

    public static final LauncherState NORMAL = new LauncherState(0, ContainerType.WORKSPACE, 0, 0);
    public static final LauncherState ALL_APPS = new LauncherState(1, ContainerType.ALLAPPS, 320, FLAG_DISABLE_RESTORE);
    public static final LauncherState OVERVIEW = new LauncherState(2, ContainerType.TASKSWITCHER, 250,
            FLAG_OVERVIEW_UI | FLAG_DISABLE_RESTORE);
    public static final LauncherState BACKGROUND_APP = new LauncherState(3, ContainerType.DEFAULT_CONTAINERTYPE, 250,
            FLAG_DISABLE_RESTORE);

    public final int ordinal;
    public final ContainerType containerType;
    public final int transitionDuration;
    /** The state shows the recent tasks. */
    public final boolean overviewUi;
    /** The launcher does not come back to this state after it was stopped. */
    public final boolean disableRestore;

    public LauncherState(int id, ContainerType containerType, int transitionDuration, int flags) {
        this.ordinal = id;
        this.containerType = containerType;
        this.transitionDuration = transitionDuration;
        this.overviewUi = (flags & FLAG_OVERVIEW_UI) != 0;
        this.disableRestore = (flags & FLAG_DISABLE_RESTORE) != 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + ordinal + ")";
    }
}
