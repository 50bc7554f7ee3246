package app.flow;

/**
 * Holds no state. Reuse instance instead of allocating a new one.
 */
public final class SyncEvent extends HomeUiEvent {
    public SyncEvent() {
        super();
    }

    public static final SyncEvent instance = new SyncEvent();
}
