package app.flow;

/**
 * Holds no state. Reuse instance instead of allocating a new one.
 */
public final class SaveEvent extends DataEvent {
    public SaveEvent() {
        super();
    }

    public static final SaveEvent instance = new SaveEvent();
}
