package app.reader.search

import app.ui.model.BookSearchItem
import app.ui.model.SearchVerseUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The result clicks of the search screens: each runs its opening coroutine (the reader at the
// result, the click logged, the screen closed) in the caller's scope.

@Suppress("UNCHECKED_CAST")
internal suspend fun SearchFragment.openVerseClickCoroutine(model: SearchVerseUIModel) =
    coroutineScope(OpenVerseReaderJob(model, this, null) as suspend CoroutineScope.() -> Any?)

@Suppress("UNCHECKED_CAST")
internal suspend fun SearchFragment.openBookClickCoroutine(model: BookSearchItem) =
    coroutineScope(OpenBookReaderJob(model, this, null) as suspend CoroutineScope.() -> Any?)

@Suppress("UNCHECKED_CAST")
internal suspend fun VerseListFragment.openVerseClickCoroutine(model: SearchVerseUIModel) =
    coroutineScope(OpenVerseClickCoroutine(model, this, null) as suspend CoroutineScope.() -> Any?)

@Suppress("UNCHECKED_CAST")
internal suspend fun BookListFragment.openBookClickCoroutine(model: BookSearchItem) =
    coroutineScope(OpenBookClickCoroutine(model, this, null) as suspend CoroutineScope.() -> Any?)
