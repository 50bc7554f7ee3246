package app.flow;

import app.ui.model.DevotionalModel;

/**
 * Unlike SearchEvent, the value is stored without passing through Intrinsics.checkNotNullParameter.
 */
public final class SearchResultEvent extends HomeUiEvent {
    public final DevotionalModel search;

    public SearchResultEvent(DevotionalModel search) {
        this.search = search;
    }
}
