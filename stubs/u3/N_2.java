// Stands in for com.bumptech.glide.load.engine.Resource (build/Remap.java points references at it).
package u3;

public interface N_2<Z> {
}
