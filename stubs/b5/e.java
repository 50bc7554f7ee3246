// Stands in for OkHttp's okhttp3.internal.http2.Settings (build/Remap.java points references at it).
package b5;

public final class e {
}
