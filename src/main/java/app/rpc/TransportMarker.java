/*
 * Empty marker type; StatusHandler reads a TransportController delegate of this type.
 */
package app.rpc;

public interface TransportMarker {
}
