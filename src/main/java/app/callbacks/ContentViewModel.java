package app.callbacks;

/**
 * The home tab screen as the home content and search bar bindings hold it: their search and
 * settings taps are handed to that screen (HomeTabFragment).
 */
public interface ContentViewModel {
}
