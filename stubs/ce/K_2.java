// Stands in for okhttp3.Request.Builder (build/Remap.java points references at it; g url, d header, e method, b build; a is written through headers(Headers)).
package ce;

import ch.android.launcher.iconpack.U_2;

public class K_2 {
    public A_2 a;

    public K_2 g(String url) { throw new UnsupportedOperationException(); }

    public K_2 d(String name, String value) { throw new UnsupportedOperationException(); }

    public K_2 e(String method, N_2 body) { throw new UnsupportedOperationException(); }

    public U_2 b() { throw new UnsupportedOperationException(); }
}
