package app.ui.state;

/**
 * The screen that handles the hamburger menu's rows: the menu binding hands each row's click to it.
 */
public interface ItemViewState {
}
