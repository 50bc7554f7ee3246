package app.ui.style;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.model.VerseUIModel;

/**
 * Keeps the verse's note equal to what the note editor holds, so that saving the note stores the
 * text as typed.
 */
public final class NoteTextWatcher implements TextWatcher {
    public final EditText editText;
    public final VerseUIModel model;

    public NoteTextWatcher(EditText editText, VerseUIModel model) {
        this.editText = editText;
        this.model = model;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        model.notes = s.toString();
    }
}
