package app.flow;

import app.ui.model.ActionModel;

/**
 * Same payload type as ActionEvent. Only the event type tells them apart.
 */
public final class NoteEvent extends HomeUiEvent {
    public final ActionModel action;

    public NoteEvent(ActionModel action) {
        this.action = action;
    }

}
