package app.flow;

import app.ui.model.VerseUIModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The model passes through Intrinsics.checkNotNullParameter before being stored as plan.
 */
public final class PlanSelectedEvent extends HomeUiEvent {
    public final VerseUIModel plan;

    public PlanSelectedEvent(VerseUIModel model) {
        super();
        Intrinsics.checkNotNullParameter(model, "model");
        this.plan = model;
    }
}
