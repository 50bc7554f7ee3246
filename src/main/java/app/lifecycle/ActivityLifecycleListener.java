/*
 * A lifecycle listener subtype that declares no methods of its own.
 */
package app.lifecycle;

public interface ActivityLifecycleListener extends LifecycleListener {
}
