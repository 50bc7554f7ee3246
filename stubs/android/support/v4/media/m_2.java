// Stands in for a shrunk holder class (R8 merged small classes into it): a kind and two values.
package android.support.v4.media;

public class m_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public m_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }
}
