package drasatra;

import app.ui.model.DevotionalModel;
import app.ui.model.DevotionalTagsUIModel;

import org.jetbrains.annotations.NotNull;

/**
 * Listener interface for devotional tag interactions and UI events.
 */
public interface DevotionalTagsListener {

    /**
     * Called with a devotional.
     *
     * @param devotional The {@link DevotionalModel}.
     */
    void onTagSelected(@NotNull DevotionalModel devotional);

    /**
     * Called to request a refresh. Unlike onTagsChanged it has no default, so every implementer
     * must provide it.
     */
    void onRefresh();

    /**
     * Called when the applied tags change.
     * Default implementation does nothing.
     *
     * @param devotionalTagsUIModel The {@link DevotionalTagsUIModel} containing the tags.
     * @param isForced              flag passed along with the change.
     */
    default void onTagsChanged(@NotNull DevotionalTagsUIModel devotionalTagsUIModel, boolean isForced) {
    }
}
