package app.flow;

/**
 * Holds no state. Reuse instance instead of allocating a new one.
 */
public final class ShareDialogEvent extends HomeUiEvent {
    public ShareDialogEvent() {
        super();
    }

    public static final ShareDialogEvent instance = new ShareDialogEvent();
}
