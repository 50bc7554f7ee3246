/*
 * Home UI event with no payload, offering a shared instance that callers can reuse.
 */
package app.flow;

public final class DismissEvent extends HomeUiEvent {
    public DismissEvent() {
        super();
    }

    public static final DismissEvent instance = new DismissEvent();
}
