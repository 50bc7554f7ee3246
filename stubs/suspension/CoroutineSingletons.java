// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (build/Remap.java points references at it).
package suspension;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
