package app.flow;

/**
 * Subtypes are routed by navigateTo to the DEVOTIONAL tab.
 */
public abstract class TabDestination extends NavDestination {
}
