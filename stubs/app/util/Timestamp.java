// Stands in for firebase-common's com.google.firebase.Timestamp (build/Remap.java points references at it).
package app.util;

public abstract class Timestamp {
    private Timestamp() {}

    public abstract long getSeconds();

    public abstract int getNanoseconds();
}
