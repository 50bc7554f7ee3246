// Stands in for com.squareup.moshi.Moshi.Builder (build/Remap.java points references at it; a and b are add).
package g7;

public final class o_2 {
    public o_2 a(com.squareup.moshi.JsonAdapter.Factory factory) { throw new UnsupportedOperationException(); }

    public o_2 b(Object adapter) { throw new UnsupportedOperationException(); }
}
