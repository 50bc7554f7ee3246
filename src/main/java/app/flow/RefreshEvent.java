package app.flow;

/**
 * Holds no state. Reuse instance instead of allocating a new one.
 */
public final class RefreshEvent extends DataEvent {
    public RefreshEvent() {
        super();
    }

    public static final RefreshEvent instance = new RefreshEvent();
}
