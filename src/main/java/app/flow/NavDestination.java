package app.flow;

/**
 * A place on the Bible page to go to: a tab, the reader, the listen player or a home screen;
 * NavigationDispatcher.navigateTo selects its tab and then emits it.
 */
public abstract class NavDestination {
}
