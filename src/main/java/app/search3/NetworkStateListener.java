/*
 * Receives true after NetworkMonitor sees a network become available, and false after a loss.
 */
package app.search3;

public interface NetworkStateListener {
	void networkStateChanged(boolean connected);
}
