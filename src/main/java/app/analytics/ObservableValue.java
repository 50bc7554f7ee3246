/*
 * Keeps a listener list without duplicates and calls each listener in the order it was added.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Iterator;

public class ObservableValue {
    public final ArrayList listeners = new ArrayList();

    public void addListener(ValueListener valueListener) {
        synchronized (this.listeners) {
            if (!this.listeners.contains(valueListener)) {
                this.listeners.add(valueListener);
            }
        }
    }

    public void notifyListeners(Object obj) {
        ArrayList obj2;
        synchronized (this.listeners) {
            // The loop runs over a copy taken under the lock, so a callback that adds a listener
            // neither blocks nor alters the current round.
            obj2 = new ArrayList(this.listeners);
        }
        Iterator it = obj2.iterator();
        while (it.hasNext()) {
            ((ValueListener) it.next()).onValue(obj);
        }
    }
}
