// Stands in for datatransport's TransportScheduleCallback (build/Remap.java points references at it;
// a is onSchedule).
package X3;

public interface h_2 {
    void a(Exception error);
}
