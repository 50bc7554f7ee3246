// Stands in for kotlinx.coroutines.flow.MutableStateFlow (build/Remap.java points references at it; j is setValue).
package vd;

public interface u0_2 extends kotlinx.coroutines.flow.MutableStateFlow {
    /** setValue */
    void j(Object value);
}
