// Stands in for datatransport's WorkScheduler (build/Remap.java points references at it).
package f4;

public interface l_2 extends com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler {
}
