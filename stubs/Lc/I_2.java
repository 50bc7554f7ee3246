// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment
// (build/Remap.java points references at it; the field x reads getClass_List()).
package Lc;

public abstract class I_2 {
    public java.util.List x;
}
