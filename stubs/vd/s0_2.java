// Stands in for kotlinx.coroutines.flow.StateFlow (build/Remap.java points references at it).
package vd;

public interface s0_2 extends kotlinx.coroutines.flow.StateFlow {
}
