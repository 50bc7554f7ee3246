package app.flow;

import app.search5.ParcelableSearchEvent;

/**
 * Stores the ParcelableSearchEvent as passed, without passing it through Intrinsics.checkNotNullParameter.
 */
public final class ThemeEvent extends HomeUiEvent {
    public final ParcelableSearchEvent theme;

    public ThemeEvent(ParcelableSearchEvent theme) {
        this.theme = theme;
    }
}
