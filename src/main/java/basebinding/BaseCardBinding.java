package basebinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of two bindings: an onboarding card (a row, two images and a title) and a reader verse
 * row (an image and the verse text, with the verse and the view state set through setVariable).
 */
public abstract class BaseCardBinding extends ViewDataBinding {
    public LinearLayout rowLayout;
    public AppCompatImageView imageView;
    public AppCompatImageView secondImageView;
    public TextView textView;
    public Object verseUIModel;
    public Object viewState;

    public BaseCardBinding(Object bindingComponent, View root, LinearLayout rowLayout, AppCompatImageView imageView, AppCompatImageView secondImageView, AppCompatTextView textView) {
        super(bindingComponent, root, 0);
        this.rowLayout = rowLayout;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
    }

    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
