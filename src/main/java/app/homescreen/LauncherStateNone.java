/*
 * Single shared instance of this LauncherState2 subtype, adding no fields or behavior.
 */
package app.homescreen;

public final class LauncherStateNone extends LauncherState2 {
    public static final LauncherStateNone INSTANCE = new LauncherStateNone();
}
