// Stands in for okhttp3.logging.HttpLoggingInterceptor.Level (build/Remap.java points references at it).
package pe;

public enum a {
    NONE, BASIC, HEADERS, BODY
}
