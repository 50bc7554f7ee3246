package app.flow;

import com.welrovan.android.teltavo.presentation.models.TextSizeUIModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The model passes through Intrinsics.checkNotNullParameter before being stored as textSize.
 */
public final class TextSizeEvent extends HomeUiEvent {
    public final TextSizeUIModel textSize;

    public TextSizeEvent(TextSizeUIModel model) {
        super();
        Intrinsics.checkNotNullParameter(model, "model");
        this.textSize = model;
    }
}
