// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (build/Remap.java points references at it).
package coroutine;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
