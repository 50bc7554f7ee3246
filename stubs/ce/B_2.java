// Stands in for okhttp3.Interceptor (build/Remap.java points references at it; a is intercept).
package ce;

public interface B_2 {
    P_2 a(he.f_2 chain);
}
