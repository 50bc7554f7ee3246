// Stands in for kotlinx.coroutines.flow.SharingStarted (build/Remap.java points references at it).
package vd;

public interface m0_2 extends kotlinx.coroutines.flow.SharingStarted {
}
