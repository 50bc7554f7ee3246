/*
 * Declares the views and variables of the note editor screen: action buttons, a color swatch, a
 * text field, two lists and a save label, plus a SingleHighlightViewModel and a
 * NoteEditorListener. NoteEditorBindingImpl fills the view fields from its mapped tree and
 * implements both setters, which store the variable and request a rebind. Screens create the
 * binding through inflate.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.highlights.NoteEditorListener;
import app.state.SingleHighlightViewModel;

public abstract class NoteEditorBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final CardView cardView;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView colorView;
    public final AppCompatEditText editText;
    public final AppCompatImageView deleteButton;
    public final RecyclerView primaryRecyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final AppCompatTextView saveTextView;
    public final AppCompatImageView actionButton;
    public final AppCompatImageView closeButton;
    /**
     * Supplies the selected highlight whose color and notes the views show; it is read on each
     * binding pass and by the click handlers.
     */
    public SingleHighlightViewModel viewModel;
    /**
     * Receives the share, read and delete actions; the implementation casts it to
     * NoteDetailActivity.
     */
    public NoteEditorListener listener;
    public static final int VIEW_ID_DEFAULT = 0;

    public NoteEditorBinding(Object object, View view, AppCompatImageView backButton, CardView cardView, AppCompatImageView shareButton, AppCompatImageView colorView, AppCompatEditText editText, AppCompatImageView deleteButton, RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView, AppCompatTextView saveTextView, AppCompatImageView actionButton, AppCompatImageView closeButton) {
        // One observable field is tracked, the selected highlight's background color.
        super(object, view, 1);
        this.backButton = backButton;
        this.cardView = cardView;
        this.shareButton = shareButton;
        this.colorView = colorView;
        this.editText = editText;
        this.deleteButton = deleteButton;
        this.primaryRecyclerView = primaryRecyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.saveTextView = saveTextView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }

    /**
     * The implementation's click handlers ignore clicks while this listener or the view model is
     * null.
     */
    public abstract void setListener(NoteEditorListener listener);

    public abstract void setViewModel(SingleHighlightViewModel viewModel);

    /** Inflates activity_highlight_notes into root, attached to it or not, and returns its binding. */
    public static NoteEditorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, 2131623982, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
