// Stands in for com.google.android.exoplayer2.MediaItem.Builder (build/Remap.java points references at it;
// each field written is set through the builder's setter, see stubs/aliases.txt; a is build).
package x1;

public class a {
    public String a;
    public android.net.Uri b;
    public String c;
    public k4.k0_2 k;

    public k4.i0_2 a() { throw new UnsupportedOperationException(); }
}
