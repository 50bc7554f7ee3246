/*
 * Gives the note card binding its three text views and its root layout, all final and fixed at
 * construction.
 */
package app.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the note card binding: reference, content and label texts, with the verse model set
 * through setVariable.
 */
public abstract class BaseArticleBinding extends ViewDataBinding {
    public final TextView referenceText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView contentText;
    public final TextView labelText;
    /**
     * The constructor leaves this null; it is the only field that can be replaced after
     * construction.
     */
    public Object viewModel;

    public BaseArticleBinding(Object bindingComponent, View root, TextView referenceText, ConstraintLayout rootLayout, AppCompatTextView contentText, TextView labelText) {
        // A local field count of 0 means the binding observes no fields of its own for changes.
        super(bindingComponent, root, 0);
        this.referenceText = referenceText;
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.labelText = labelText;
    }
}
