// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class
// (build/Remap.java points references at it; the field g reads getFqName()).
package Lc;

public abstract class m_2 {
    public int g;
}
