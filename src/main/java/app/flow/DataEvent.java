/*
 * Abstract HomeUiEvent subtype extended by ClearEvent, RefreshEvent, SaveEvent and the
 * changed/loaded events.
 */
package app.flow;

public abstract class DataEvent extends HomeUiEvent {
}
