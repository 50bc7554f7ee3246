// Stands in for com.google.android.exoplayer2.MediaMetadata.Builder (build/Remap.java points references
// at it; each field written is set through the builder's setter, see stubs/aliases.txt).
package k4;

public class j0_2 {
    public CharSequence a;
    public CharSequence c;
    public CharSequence d;
    public CharSequence e;
    public CharSequence x;
    public CharSequence y;
    public Integer m;
    public Integer n;
    public Integer A;
    public android.net.Uri l;
    public android.os.Bundle G;

    public k0_2 build() { throw new UnsupportedOperationException(); }
}
