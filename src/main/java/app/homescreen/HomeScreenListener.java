package app.homescreen;

/**
 * Callbacks for preparation of the home screen, and whether its config may be applied yet.
 */
public interface HomeScreenListener {
    void onHomeScreenPrepared();

    void onHomeScreenPreparing();

    /** Whether the home screen's config may be applied now (the launcher model has loaded). */
    boolean isConfigReceived();
}
