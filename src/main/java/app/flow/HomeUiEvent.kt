package app.flow

/**
 * Something that happened on the Bible page (a tap, a loaded chapter, a share, a search ...),
 * sent through NavigationDispatcher.emitEvent to the page's collectors.
 */
abstract class HomeUiEvent {
    /** Asks the reader to scroll its verse list to this position. */
    class ScrollToVerse(val position: Int) : HomeUiEvent()
}
