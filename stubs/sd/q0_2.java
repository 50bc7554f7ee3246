// Stands in for kotlinx.coroutines.Job (build/Remap.java points references at it).
package sd;

public interface q0_2 extends I0_2 {
}
