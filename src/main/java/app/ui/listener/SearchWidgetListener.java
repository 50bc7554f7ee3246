package app.ui.listener;

/**
 * The listener a "see more" row's binding (SeeMoreListBinding) is given: the Bible search screen
 * (SearchFragment). A click dispatches the see-more event and logs it.
 */
public interface SearchWidgetListener {
}
