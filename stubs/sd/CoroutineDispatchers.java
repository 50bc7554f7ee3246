// Stands in for kotlinx.coroutines.Dispatchers (build/Remap.java points references at it; IO is getIO()).
package sd;

public final class CoroutineDispatchers {
    public static kotlinx.coroutines.CoroutineDispatcher IO;
}
