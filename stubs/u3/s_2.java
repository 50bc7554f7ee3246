// Stands in for com.bumptech.glide.load.engine.DiskCacheStrategy (build/Remap.java points references at it; a..e are ALL, NONE, DATA, RESOURCE, AUTOMATIC).
package u3;

public abstract class s_2 {
    public static s_2 a;
    public static s_2 b;
    public static s_2 c;
    public static s_2 d;
    public static s_2 e;
}
