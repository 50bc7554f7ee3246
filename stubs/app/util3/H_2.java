// Stands in for Guava's com.google.common.base.MoreObjects (build/Remap.java points references at it;
// R is toStringHelper(Object)).
package app.util3;

public abstract class H_2 {
    public static J6.l_2 R(Object self) { throw new UnsupportedOperationException(); }
}
