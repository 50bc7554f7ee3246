package app.lifecycle;

/**
 * An interface for receiving lifecycle events from some object.
 */
public interface LifecycleListener {
    /**
     * LifecycleRegistry calls one of these when a listener is added.
     */
    void onStart();

    void onStop();

    void onDestroy();
}
