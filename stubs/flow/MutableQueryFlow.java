// Stands in for kotlinx.coroutines.flow.MutableStateFlow (build/Remap.java points references at it).
package flow;

public interface MutableQueryFlow extends kotlinx.coroutines.flow.MutableStateFlow {
}
