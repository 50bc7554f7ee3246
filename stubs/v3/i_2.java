// Stands in for com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool (build/Remap.java points
// references at it).
package v3;

public interface i_2 {
}
