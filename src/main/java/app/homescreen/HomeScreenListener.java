package app.homescreen;

/**
 * Two no-argument callbacks for preparation of the home screen.
 */
public interface HomeScreenListener {
    void onHomeScreenPrepared();

    void onHomeScreenPreparing();
}
