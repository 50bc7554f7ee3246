// Stands in for Crashlytics' MiddleOutStrategy (build/Remap.java points references at it; a is
// getTrimmedStackTrace).
package U5;

public abstract class a {
    public abstract StackTraceElement[] a(StackTraceElement[] stackTrace);
}
