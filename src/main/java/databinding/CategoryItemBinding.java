/*
 * Binds one wallpaper category row: inflate creates the row layout under parent without attaching
 * it, and the constructor looks up the two thumbnail-and-name pairs by id, so callers fill the
 * left and the right category through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.app.android.wallpaper.R;

/**
 * View binding of a wallpaper category row: two categories side by side, each a thumbnail and a
 * name.
 */
public final class CategoryItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView thumbnail1;
    public final TextView category1;
    public final AppCompatImageView thumbnail2;
    public final TextView category2;

    private CategoryItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout lacks the id, so these fields are non-null
        // only while item_wallpaper_category keeps all four ids.
        this.thumbnail1 = rootView.findViewById(R.id.thumbnail1);
        this.category1 = rootView.findViewById(R.id.category1);
        this.thumbnail2 = rootView.findViewById(R.id.thumbnail2);
        this.category2 = rootView.findViewById(R.id.category2);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The cast needs item_wallpaper_category's root to be a LinearLayout; any other root type
     * throws ClassCastException here.
     */
    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new CategoryItemBinding((LinearLayout) inflater.inflate(R.layout.item_wallpaper_category, parent, false));
    }
}
