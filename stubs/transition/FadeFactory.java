// Stands in for Glide's DrawableCrossFadeFactory: a fade of the given duration, cross-faded or not.
package transition;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class FadeFactory extends DrawableCrossFadeFactory {
    public FadeFactory(int duration, boolean crossFade) {
        super(duration, crossFade);
    }
}
