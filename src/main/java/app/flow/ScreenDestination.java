package app.flow;

/**
 * Subtypes are routed by navigateTo to the HOME tab.
 */
public abstract class ScreenDestination extends NavDestination {
}
