package app.flow;

import app.ui.model.TextFontUIModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The model passes through Intrinsics.checkNotNullParameter before being stored as devotional.
 */
public final class DevotionalEvent extends HomeUiEvent {
    public final TextFontUIModel devotional;

    public DevotionalEvent(TextFontUIModel model) {
        super();
        Intrinsics.checkNotNullParameter(model, "model");
        this.devotional = model;
    }
}
