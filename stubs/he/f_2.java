// Stands in for okhttp3.Interceptor.Chain (build/Remap.java points references at it; e is request(), b proceed).
package he;

public abstract class f_2 {
    public ch.android.launcher.iconpack.HttpRequest e;

    public abstract ce.P_2 b(ch.android.launcher.iconpack.U_2 request);
}
