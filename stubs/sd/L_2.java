// Stands in for kotlinx.coroutines.Deferred (build/Remap.java points references at it).
package sd;

public interface L_2 extends kotlinx.coroutines.Deferred<Object> {
}
