// Stands in for datatransport's BackendRegistry (build/Remap.java points references at it; a is get).
package b4;

public interface g_2 {
    i_2 a(String backendName);
}
