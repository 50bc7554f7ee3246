package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.model.VerseUIModel;

/**
 * Base of the book-name card binding (book_name_card): the verse whose reference the row shows,
 * set through setVariable.
 */
public abstract class TextRowBaseBinding extends ViewDataBinding {
    public VerseUIModel verseUIModel;

    public TextRowBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
