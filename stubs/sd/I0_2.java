// Stands in for kotlinx.coroutines.Job as launch returns it (build/Remap.java points references at it).
package sd;

public interface I0_2 extends z0_2 {
}
