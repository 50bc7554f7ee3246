package app.flow;

import app.ui.model.VerseCountUIModel;

/**
 * Index is stored alongside the note with no range check.
 */
public final class NoteChangedEvent extends DataEvent {
    public final VerseCountUIModel note;
    public final int index;

    public NoteChangedEvent(VerseCountUIModel note, int index) {
        this.note = note;
        this.index = index;
    }
}
