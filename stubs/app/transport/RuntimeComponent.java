// Stands in for datatransport's Scheduler interface, which app.transport.TransportRuntime (a copy of its
// DefaultScheduler) implements (build/Remap.java points references at it).
package app.transport;

public interface RuntimeComponent {
}
