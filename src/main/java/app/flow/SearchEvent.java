package app.flow;

import app.ui.model.DevotionalModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The model passes through Intrinsics.checkNotNullParameter before being stored as search.
 */
public final class SearchEvent extends HomeUiEvent {
    public final DevotionalModel search;

    public SearchEvent(DevotionalModel model) {
        super();
        Intrinsics.checkNotNullParameter(model, "model");
        this.search = model;
    }
}
