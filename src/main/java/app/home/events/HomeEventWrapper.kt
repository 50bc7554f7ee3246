package app.home.events

import app.flow.HomeUiEvent
import com.welrovan.android.teltavo.presentation.home.TeltaVoView
import kotlinx.coroutines.flow.FlowCollector

/** Hands on to the page's event collector only the events the sidebar page acts on (TeltaVoView.getPackets). */
class HomeEventWrapper(
    private val inner: FlowCollector<Any?>,
    private val view: TeltaVoView,
    kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is HomeUiEvent && view.getPackets(value)) inner.emit(value)
    }
}
