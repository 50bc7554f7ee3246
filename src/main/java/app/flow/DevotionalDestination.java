/*
 * Tab destination with a shared instance; navigateTo selects the DEVOTIONAL tab before emitting
 * it.
 */
package app.flow;

public final class DevotionalDestination extends TabDestination {
    public DevotionalDestination() {
        super();
    }

    public static final DevotionalDestination instance = new DevotionalDestination();
}
