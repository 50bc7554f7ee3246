package app.reader2

import app.flow.HomeUiEvent
import app.flow.NavigationDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 * Scrolls the reader list to the verse position carried by ScrollToVerse events. All other events
 * are ignored.
 */
suspend fun ReaderFragment.readerInit() {
    // Events are dropped while the fragment is detached, not added, or its activity is finishing
    // or gone. collectLatest cancels any unfinished handling when a newer event arrives.
    NavigationDispatcher.eventFlow
        .filter { isAdded && activity?.isFinishing == false && !isDetached }
        .collectLatest { event ->
            if (event is HomeUiEvent.ScrollToVerse) {
                // binding is null until async inflation completes, so a scroll requested before
                // then is skipped.
                binding?.listView?.scrollToPosition(event.position)
            }
        }
}
