// Stands in for Firebase Performance's AndroidLogger (build/Remap.java points references at it;
// e is getInstance).
package V7;

public abstract class a {
    public static a e() { throw new UnsupportedOperationException(); }
}
