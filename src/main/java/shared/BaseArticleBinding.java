package shared;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the Bible version row binding: audio icon, language and title, with the model and the
 * listener set through setVariable.
 */
public abstract class BaseArticleBinding extends ViewDataBinding {
    public final AppCompatImageView audioIcon;
    public final AppCompatTextView languageText;
    public final AppCompatTextView titleText;
    public Object model;
    public Object listener;

    public BaseArticleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView audioIcon, AppCompatTextView languageText, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.audioIcon = audioIcon;
        this.languageText = languageText;
        this.titleText = titleText;
    }
}
