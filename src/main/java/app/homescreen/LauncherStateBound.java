/*
 * Single shared instance of this LauncherState2 subtype, adding no fields or behavior.
 */
package app.homescreen;

public final class LauncherStateBound extends LauncherState2 {
    public static final LauncherStateBound INSTANCE = new LauncherStateBound();
}
