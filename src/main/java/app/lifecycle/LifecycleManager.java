package app.lifecycle;

/** An interface for adding and listening for {@link LifecycleListener}. **/
public interface LifecycleManager {

    /**
     * Adds the given listener and calls its appropriate lifecycle methods depending on the current
     * lifecycle status.
     */
    void addListener(LifecycleListener listener);

    /**
     * Removes the given listener if previously added. Otherwise does nothing.
     */
    void removeListener(LifecycleListener listener);
}
