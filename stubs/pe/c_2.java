// Stands in for okhttp3.logging.HttpLoggingInterceptor (build/Remap.java points references at it; b is level).
package pe;

public class c_2 implements ce.B_2 {
    public void b(a level) { throw new UnsupportedOperationException(); }

    public ce.P_2 a(he.f_2 chain) { throw new UnsupportedOperationException(); }
}
