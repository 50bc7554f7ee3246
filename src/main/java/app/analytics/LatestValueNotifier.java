/*
 * Remembers the last notified value and replays it, if non-null, to each listener as it is added,
 * so late subscribers receive the current state.
 */
package app.analytics;

public final class LatestValueNotifier extends ObservableValue {
    public volatile Object value;

    @Override
    public final void notifyListeners(Object value) {
        this.value = value;
        super.notifyListeners(value);
    }

    @Override
    public final void addListener(ValueListener valueListener) {
        super.addListener(valueListener);
        synchronized (this) {
            if (this.value != null) {
                valueListener.onValue(this.value);
            }
        }
    }
}
