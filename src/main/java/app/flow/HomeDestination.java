/*
 * Screen destination with a shared instance; navigateTo selects the HOME tab before emitting it.
 */
package app.flow;

public final class HomeDestination extends ScreenDestination {
    public HomeDestination() {
        super();
    }

    public static final HomeDestination instance = new HomeDestination();
}
