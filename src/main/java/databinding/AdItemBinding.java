package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lorrovia.app.android.wallpaper.R;

/**
 * View binding of an ad row in the wallpaper lists: the frame the ad is put in.
 */
public final class AdItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout adContainer;

    private AdItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The wallpaper screens' content (the shrinker merged its binding into this one): a frame whose child R.id.container holds the screen's fragment. */
    public static AdItemBinding inflate(LayoutInflater inflater) {
        return new AdItemBinding((FrameLayout) inflater.inflate(R.layout.activity_wallpapers, null, false));
    }

    public static AdItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new AdItemBinding((FrameLayout) inflater.inflate(R.layout.item_wallpaper_ad, parent, false));
    }
}
