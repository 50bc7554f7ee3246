package app.progress;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the "preparing" dialog binding: an image and a progress bar.
 */
public abstract class AnimatedTextBinding extends ViewDataBinding {
    public final ImageView image;
    public final ProgressBar progressBar;

    public AnimatedTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.progressBar = progressBar;
    }
}
