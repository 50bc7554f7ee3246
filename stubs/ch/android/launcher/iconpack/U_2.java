// Stands in for okhttp3.Request (build/Remap.java points references at it; headers, c, e_2 are headers(), method(), body(); f is newBuilder).
package ch.android.launcher.iconpack;

public abstract class U_2 {
    public ce.A_2 headers;
    public String c;
    public ce.N_2 e_2;

    public abstract ce.K_2 newBuilder();

    public abstract ce.K_2 f();
}
