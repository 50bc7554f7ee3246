package app.flow;

import app.ui.model.TextFontUIModel;

/**
 * The model passes through Ub.f_2.F before being stored as devotional.
 */
public final class DevotionalEvent extends HomeUiEvent {
    public final TextFontUIModel devotional;

    public DevotionalEvent(TextFontUIModel model) {
        super();
        Ub.f_2.F(model, "model");
        this.devotional = model;
    }
}
