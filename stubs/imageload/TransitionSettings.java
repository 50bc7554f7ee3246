// Stands in for Glide's DrawableTransitionOptions (build/Remap.java points references at it): the
// transition a card's image comes in with (the devotional cards fade in).
package imageload;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.TransitionFactory;

public final class TransitionSettings extends C3.b_2<Drawable> {
    /** TransitionOptions.transition: the factory that makes the transition. */
    public final C3.b_2<Drawable> transition(TransitionFactory<? super Drawable> factory) {
        throw new UnsupportedOperationException("remapped to DrawableTransitionOptions");
    }
}
