// Stands in for kotlinx.coroutines.flow.MutableSharedFlow (build/Remap.java points references at it).
package vd;

public interface g0_2 extends kotlinx.coroutines.flow.MutableSharedFlow {
}
