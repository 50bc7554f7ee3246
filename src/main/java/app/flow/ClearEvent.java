/*
 * Data event with no payload, offering a shared instance that callers can reuse.
 */
package app.flow;

public final class ClearEvent extends DataEvent {
    public ClearEvent() {
        super();
    }

    public static final ClearEvent instance = new ClearEvent();
}
