package app.flow;

/**
 * Holds no state. Reuse instance instead of allocating a new one.
 */
public final class OpenSettingsEvent extends HomeUiEvent {
    public OpenSettingsEvent() {
        super();
    }

    public static final OpenSettingsEvent instance = new OpenSettingsEvent();
}
