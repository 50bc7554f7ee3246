// Stands in for com.bumptech.glide.request.RequestOptions: the options of one image load, with the
// shrunk names its callers use (each the BaseRequestOptions method named in its comment).
package I3;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public class h_2 extends BaseRequestOptions<h_2> {
    /** diskCacheStrategy(strategy). */
    public h_2 e(DiskCacheStrategy strategy) { return diskCacheStrategy(strategy); }

    /** skipMemoryCache(skip). */
    public h_2 y(boolean skip) { return skipMemoryCache(skip); }

    /** priority(priority). */
    public h_2 t(Priority priority) { return priority(priority); }

    /** dontAnimate(). */
    public h_2 f() { return dontAnimate(); }

    /** override(width, height). */
    public h_2 q(int width, int height) { return override(width, height); }
}
