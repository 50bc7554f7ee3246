/*
 * Single callback that ObservableValue invokes once for each notified value.
 */
package app.analytics;

public interface ValueListener {
    void onValue(Object val);
}
