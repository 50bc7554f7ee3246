/*
 * Single shared LauncherState2 value; the subtype declares nothing beyond its instance.
 */
package app.homescreen;

public final class LauncherStateLoading extends LauncherState2 {
    public static final LauncherStateLoading INSTANCE = new LauncherStateLoading();
}
