package app.flow;

/**
 * Carries no data. Handled only by its type.
 */
public final class RetryEvent extends HomeUiEvent {
}
