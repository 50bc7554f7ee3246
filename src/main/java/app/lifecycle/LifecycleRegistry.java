/*
 * Holds weakly referenced lifecycle listeners and tells each new listener the registry's current
 * state as soon as it is added.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * An implementation of {@link LifecycleManager} that sends the current lifecycle state to any
 * subscribed {@link LifecycleListener}.
 */
public final class LifecycleRegistry implements LifecycleManager {
    /**
     * Keys are weak, so a listener that nothing else references can drop out of the set without
     * removeListener being called.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());
    public boolean started;
    public boolean destroyed;

    @Override
    public final void removeListener(LifecycleListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final void addListener(LifecycleListener listener) {
        this.listeners.add(listener);
        // Destroyed takes priority over started, so started and destroyed both true gives
        // onDestroy. With neither flag set the listener gets onStop. Adding the same listener
        // twice keeps one entry but calls it again.
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }
}
