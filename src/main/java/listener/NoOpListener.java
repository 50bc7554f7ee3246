/*
 * Implements BaseListener and declares no members of its own.
 */
package listener;

public final class NoOpListener implements BaseListener {
}
