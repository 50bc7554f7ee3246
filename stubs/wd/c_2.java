// Stands in for kotlinx.coroutines.flow.internal.NullSurrogateKt: b is its NULL marker, which a
// channel flow sends in place of a null value.
package wd;

public final class c_2 {
    public static final Object b = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private c_2() {}
}
