// Stands in for okhttp3.OkHttpClient (build/Remap.java points references at it; a is newCall).
package ce;

public class H_2 {
    public H_2(G_2 builder) { throw new UnsupportedOperationException(); }

    public ge.i_2 a(ch.android.launcher.iconpack.U_2 request) { throw new UnsupportedOperationException(); }
}
