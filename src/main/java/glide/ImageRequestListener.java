package glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The image loads' listener: when a load fails and a placeholder is given, the view shows that
 * placeholder; otherwise Glide shows the request's error drawable.
 */
public class ImageRequestListener implements RequestListener<Drawable> {
    private final ImageView imageView;
    private final Drawable placeholder;

    public ImageRequestListener(ImageView imageView, Drawable placeholder) {
        this.imageView = imageView;
        this.placeholder = placeholder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (placeholder == null) {
            return false;
        }
        imageView.setImageDrawable(placeholder);
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
