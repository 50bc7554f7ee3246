/*
 * Home UI event with no payload, offering a shared instance that callers can reuse.
 */
package app.flow;

public final class CloseEvent extends HomeUiEvent {
    public CloseEvent() {
        super();
    }

    public static final CloseEvent instance = new CloseEvent();
}
