// Stands in for Glide's com.bumptech.glide.module.AppGlideModule (build/Remap.java points references at
// it; a is applyOptions).
package app.utils;

public abstract class b_2 {
    public void a(android.content.Context context, com.bumptech.glide.d_2 builder) {
    }
}
