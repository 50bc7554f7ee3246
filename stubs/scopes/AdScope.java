// Stands in for kotlinx.coroutines.CoroutineScope (build/Remap.java points references at it).
package scopes;

public interface AdScope extends kotlinx.coroutines.CoroutineScope {
}
