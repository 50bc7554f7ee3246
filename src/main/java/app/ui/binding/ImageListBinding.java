/*
 * Gives typed access to an image view and a recycler view of a layout that has no bound variables;
 * the constructor only stores the views the subclass has located.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    public ImageListBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, NO_FLAGS);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
