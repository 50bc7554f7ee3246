// Stands in for Firebase Performance's AppStateMonitor.AppColdStartCallback (build/Remap.java points
// references at it).
package S7;

public interface a {
}
