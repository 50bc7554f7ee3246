package glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * What Glide's annotation processor writes for the app's module: the request builder of
 * GlideRequests. The members keep the shrunk names that their callers use, each the
 * RequestBuilder method named in its comment.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** transform(transformation). */
    public GlideRequest<TranscodeType> z(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) transform(transformation);
    }

    /** transform(transformation): a required transformation, so it replaces the one set before. */
    public GlideRequest<TranscodeType> C(Transformation<Bitmap> transformation, boolean isRequired) {
        return (GlideRequest<TranscodeType>) transform(transformation);
    }

    /** transition(options). */
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> Z(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) transition(transitionOptions);
    }

    /** listener(listener). */
    public GlideRequest<TranscodeType> W(RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) listener(listener);
    }

    /** placeholder(drawable): shown while the image loads (and, with no error drawable, when it fails). */
    public GlideRequest<TranscodeType> Y(Drawable drawable) {
        return (GlideRequest<TranscodeType>) placeholder(drawable);
    }

    /** error(drawable): shown when the load fails. */
    public GlideRequest<TranscodeType> V(Drawable drawable) {
        return (GlideRequest<TranscodeType>) error(drawable);
    }

    /** apply(options). */
    public GlideRequest<TranscodeType> T(BaseRequestOptions<?> options) {
        return (GlideRequest<TranscodeType>) apply(options);
    }

    /** load(drawable). */
    public GlideRequest<TranscodeType> N(Drawable drawable) {
        return (GlideRequest<TranscodeType>) load(drawable);
    }

    /** into(view). */
    public ViewTarget<ImageView, TranscodeType> J(ImageView view) {
        return into(view);
    }
}
