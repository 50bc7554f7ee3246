/*
 * Gives typed access to a header layout's single text view; the zero observer slots passed to the
 * base class mean no field is observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final AppCompatTextView labelText;

    public TextHeaderBinding(
            Object _bindingComponent,
            View _root,
            AppCompatTextView labelText) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
    }

}
