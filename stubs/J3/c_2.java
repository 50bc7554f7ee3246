// Stands in for com.bumptech.glide.request.target.CustomTarget (build/Remap.java points references at it;
// b is onResourceReady, g onLoadCleared, i onLoadFailed).
package J3;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2 extends com.bumptech.glide.request.target.CustomTarget<Object> {
    public abstract void b(Object resource, K3.f_2 transition);

    public abstract void g(Drawable placeholder);

    public void i(Drawable errorDrawable) {
    }

    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        throw new UnsupportedOperationException();
    }

    public void onLoadCleared(Drawable placeholder) {
        throw new UnsupportedOperationException();
    }
}
