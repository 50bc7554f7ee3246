// Stands in for datatransport's SchedulerConfig (build/Remap.java points references at it).
package f4;

public abstract class a {
}
