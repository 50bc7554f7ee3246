package app.flow

import app.ui.style.HomeTab
import com.welrovan.android.teltavo.presentation.models.ReaderModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class NavigationDispatcherTest {
    // navigateTo launches its emits (D5.g_2.P0 on sd.H_2's scope over sd.Q_2.c) into the shared flow
    // that vd.h0_2 makes; a destination without its model fails Kotlin's parameter check (Intrinsics.checkNotNullParameter).
    @Test
    fun navigateToSelectsTheTabThenEmitsTheDestination(): Unit = runBlocking {
        val model = ReaderModel(1, "Genesis", 3, 1, "KJV", "gen")
        val received = async(start = CoroutineStart.UNDISPATCHED) {
            NavigationDispatcher.eventFlow.take(2).toList()
        }
        NavigationDispatcher.navigateTo(ReadDestination(model))
        val got = withTimeout(5000) { received.await() }

        assertEquals(listOf(HomeTab.READ.getPosition()), got.filterIsInstance<IndexDestination>().map { it.getPosition() })
        assertSame(model, got.filterIsInstance<ReadDestination>().single().getReaderModel())
        assertThrows(NullPointerException::class.java) { ReadDestination(null) }
    }
}
