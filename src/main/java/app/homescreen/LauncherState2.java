package app.homescreen;

/**
 * A step of the home screen's preparation that HomeScreenManager sends on its channel: none, bound,
 * loading or idle. Each step is one shared instance of its subclass.
 */
public abstract class LauncherState2 {
}
