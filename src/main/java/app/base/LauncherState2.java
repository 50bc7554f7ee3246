package app.base;

/**
 * A launcher state change that a screen hands down to its child screens (BaseBindingFragment
 * forwards an EnabledState to every child).
 */
public abstract class LauncherState2 {
}
