package app.reader2

import app.flow.HomeUiEvent
import app.flow.NavigationDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 * Scrolls the reader list to the verse position carried by ScrollToVerse events; the other events
 * go to ReaderEventHandler.
 */
suspend fun ReaderFragment.readerInit() {
    // Events are dropped while the fragment is detached, not added, or its activity is finishing
    // or gone. collectLatest cancels any unfinished handling when a newer event arrives.
    // The screens' events (NavigationDispatcher.emitEvent) come on effectFlow.
    NavigationDispatcher.effectFlow
        .filter { isAdded && activity?.isFinishing == false && !isDetached }
        .collectLatest { event ->
            if (event is HomeUiEvent.ScrollToVerse) {
                // binding is null until async inflation completes, so a scroll requested before
                // then is skipped.
                binding?.listView?.scrollToPosition(event.position)
            } else {
                // The reader's own events (text size, font, highlight, sheet closed) go to
                // ReaderEventHandler.
                (ReaderEventHandler(this@readerInit, null) as suspend (Any?) -> Any?)(event)
            }
        }
}
