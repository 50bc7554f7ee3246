/*
 * Narrows preference and home-screen event flows for separate consumers, and builds a sharing
 * command that starts on the first subscriber. Each event filter passes only its own event types,
 * unchanged and in order; no type is in two groups.
 */
package app.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.flow.BackEvent
import app.flow.ChapterLoadedEvent
import app.flow.ClearEvent
import app.flow.CloseEvent
import app.flow.DevotionalEvent
import app.flow.DismissEvent
import app.flow.HighlightChangedEvent
import app.flow.HomeUiEvent
import app.flow.NoteChangedEvent
import app.flow.PlanEvent
import app.flow.RefreshEvent
import app.flow.SaveEvent
import app.flow.ShareDialogEvent
import app.flow.SyncEvent
import app.flow.TextSizeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Emits null while the key is unset, and emits again on each preferences update even when this
 * value is the same.
 */
internal fun Flow<Preferences>.booleanPreference(key: String): Flow<Boolean?> =
    map { it[booleanPreferencesKey(key)] }

internal fun Flow<HomeUiEvent>.bookSelectionEvents(): Flow<HomeUiEvent> =
    filter { it is DismissEvent }

internal fun Flow<HomeUiEvent>.listenEvents(): Flow<HomeUiEvent> =
    filter {
        it is TextSizeEvent || it is ChapterLoadedEvent || it is RefreshEvent || it is SyncEvent ||
            it is ShareDialogEvent
    }

internal fun Flow<HomeUiEvent>.searchEvents(): Flow<HomeUiEvent> =
    filter { it is CloseEvent || it is BackEvent }

internal fun Flow<HomeUiEvent>.readerEvents(): Flow<HomeUiEvent> =
    filter {
        it is HighlightChangedEvent || it is NoteChangedEvent || it is SaveEvent || it is DevotionalEvent ||
            it is PlanEvent || it is ClearEvent
    }

/** Emits [SharingCommand.START] once, as soon as the first subscriber appears. */
internal fun startOnFirstSubscriber(subscriptionCount: Flow<Int>): Flow<SharingCommand> = flow {
    // Local to each collection, so every new collector can get its own START.
    var started = false
    // Dropping back to zero never emits STOP. Example: counts 0, 2, 0, 1 emit START once, at 2.
    subscriptionCount.collect { count ->
        if (count > 0 && !started) {
            started = true
            emit(SharingCommand.START)
        }
    }
}
