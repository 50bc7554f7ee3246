// Stands in for com.bumptech.glide.load.resource.gif.GifOptions (build/Remap.java points references at
// it; b is DISABLE_ANIMATION).
package D3;

import com.bumptech.glide.load.Option;

public final class i_2 {
    public static final Option<Boolean> b = null;
}
