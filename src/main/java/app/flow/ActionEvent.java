/*
 * Home UI event that carries one ActionModel, stored as passed in action.
 */
package app.flow;

import app.ui.model.ActionModel;

public final class ActionEvent extends HomeUiEvent {
    public final ActionModel action;

    public ActionEvent(ActionModel action) {
        this.action = action;
    }
}
