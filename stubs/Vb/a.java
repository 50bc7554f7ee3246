// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (build/Remap.java points references at it).
package Vb;

public enum a {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
