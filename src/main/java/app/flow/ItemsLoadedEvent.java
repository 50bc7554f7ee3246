/*
 * Home UI event that carries an untyped List, kept by reference and not copied.
 */
package app.flow;

import java.util.List;

public final class ItemsLoadedEvent extends HomeUiEvent {
    public final List items;

    public ItemsLoadedEvent(List items) {
        this.items = items;
    }
}
