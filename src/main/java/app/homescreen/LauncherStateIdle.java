/*
 * Single shared instance of this LauncherState2 subtype, with no extra members.
 */
package app.homescreen;

public final class LauncherStateIdle extends LauncherState2 {
    public static final LauncherStateIdle INSTANCE = new LauncherStateIdle();
}
