package app.flow;

import app.ui.model.VersionsUIModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The model passes through Intrinsics.checkNotNullParameter before being stored as share.
 */
public final class ShareEvent extends HomeUiEvent {
    public final VersionsUIModel share;

    public ShareEvent(VersionsUIModel model) {
        super();
        Intrinsics.checkNotNullParameter(model, "model");
        this.share = model;
    }
}
