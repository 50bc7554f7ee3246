// Stands in for okhttp3.OkHttpClient.Builder (build/Remap.java points references at it; a is addInterceptor;
// the fields are written through the builder's setters: f retry on connection failure, h follow redirects,
// k cache, s/t/u connect/read/write timeouts in milliseconds).
package ce;

public class G_2 {
    public boolean f;
    public boolean h;
    public h_2 k;
    public int s;
    public int t;
    public int u;

    public G_2 a(B_2 interceptor) { throw new UnsupportedOperationException(); }
}
