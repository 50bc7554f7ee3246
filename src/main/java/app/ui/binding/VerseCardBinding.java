/*
 * Abstract base for a verse card binding. It keeps the seven card views as final fields set by the
 * constructor, plus two mutable variables, the click callback and the verse model, which the
 * implementation's setVariable assigns and its executeBindings reads.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.model.VerseUIModel;
import com.welrovan.android.custom_view.AppCardView;
import notes.NoteCardCallback;

public abstract class VerseCardBinding
extends ViewDataBinding {
    public NoteCardCallback callback;
    public VerseUIModel verseModel;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCardView cardView;
    public final View colorBar;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView imageView;
    public final AppCompatTextView referenceText;

    /**
     * Arguments come in field order; VerseCardBindingImpl fills them from slots 3, 1, 0, 4, 5, 6
     * and 2.
     */
    public VerseCardBinding(Object object, View root, AppCompatImageView iconView, AppCompatTextView titleText, AppCardView cardView, View colorBar, AppCompatTextView subtitleText, AppCompatImageView imageView, AppCompatTextView referenceText) {
        super(object, root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.cardView = cardView;
        this.colorBar = colorBar;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.referenceText = referenceText;
    }
}
