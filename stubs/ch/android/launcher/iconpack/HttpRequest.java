// Stands in for okhttp3.Request as an interceptor's chain gives it (build/Remap.java points references at it).
package ch.android.launcher.iconpack;

public abstract class HttpRequest extends U_2 {
}
