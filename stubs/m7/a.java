// Stands in for Crashlytics' StackTraceTrimmingStrategy (build/Remap.java points references at it; a is
// getTrimmedStackTrace).
package m7;

public interface a {
    StackTraceElement[] a(StackTraceElement[] stackTrace);
}
