// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (build/Remap.java points references at it).
package coroutine;

public enum SuspendState {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
