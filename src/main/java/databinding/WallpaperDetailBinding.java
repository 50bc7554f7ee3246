/*
 * Holds the views of the wallpaper detail screen. Unlike the other bindings here, it does no
 * lookup of its own: whoever constructs it passes in each view already found, and getRoot returns
 * the ConstraintLayout given as root.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.app.android.wallpaper.presentation.views.ErrorScreenView;

/** View binding of the wallpaper detail screen (fragment_detail); WallpaperDetailFragment finds the views. */
public final class WallpaperDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final TextView apply;
    public final ErrorScreenView errorView;
    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
     * at once.
     */
    public final Group groupPhotoBy;
    public final AppCompatImageView imageView;
    public final ProgressBar loader;
    public final TextView attributionText;

    /**
     * Public and unchecked: a null passed here is stored as it is and fails only when that field
     * is used.
     */
    public WallpaperDetailBinding(ConstraintLayout rootView, AppCompatImageView backButton, TextView apply,
            ErrorScreenView errorView, Group groupPhotoBy, AppCompatImageView imageView, ProgressBar loader,
            TextView attributionText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.apply = apply;
        this.errorView = errorView;
        this.groupPhotoBy = groupPhotoBy;
        this.imageView = imageView;
        this.loader = loader;
        this.attributionText = attributionText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
