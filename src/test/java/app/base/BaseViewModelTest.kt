/*
 * Builds a real ContinueListeningViewModel over an in-memory Room database and calls
 * BaseViewModel.collectWithLoading with one succeeding and one failing use case. The loading
 * LiveData is recorded from construction. runUntil pumps the main looper until the result or
 * failure callback fires, and then the recorded loading values and the error LiveData are checked.
 */
package app.base

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.bible.sync.LocalCountAdapter
import app.bible.sync.LocalStoreAdapter
import app.home.ContinueListeningViewModel
import app.reader.ReaderRepository
import com.welrovan.android.teltavo.data.database.BibleAppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A view model runs a use case through collectWithLoading: loading shows, then the result or the error. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    /**
     * In-memory, and JUnit builds a new test instance per method, so each test starts from an
     * empty store.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BibleAppDatabase::class.java).build()
    private val repository = ReaderRepository(
        database.getBookmarkDao(), database.getBookDao(), database.getChapterDao(),
        database.getDevotionalDao(), database.getNoteDao()
    )
    private val viewModel = ContinueListeningViewModel(LocalCountAdapter(repository))
    /**
     * Observed forever from construction so every value is captured, including the first true. The
     * expected [true, false] means loading was switched on once and off once.
     */
    private val loading = mutableListOf<Any?>().also { list -> viewModel.loading.observeForever { list.add(it) } }

    /**
     * Up to 500 rounds of idling plus 10 ms, about five seconds. It returns once done holds, and
     * otherwise falls through silently, leaving the assertions to fail.
     */
    private fun runUntil(done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            // Runs what was posted to the main thread, so the callbacks and LiveData updates can
            // land.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun successHidesLoadingAndError() {
        var rows: Any? = null
        BaseViewModel.collectWithLoading(viewModel, viewModel.continueListeningUseCase, Unit, { rows = it }, { }, viewModel.viewModelScope)
        runUntil { rows != null }
        assertNotNull(rows)
        assertEquals(listOf(true, false), loading)
        assertEquals(false, viewModel.errorVisible.value)
    }

    @Test
    fun failedUseCaseShowsTheGenericError() {
        var failure: Any? = null
        // The store use case throws on a request that is no entity; the failure reaches the screen.
        BaseViewModel.collectWithLoading(viewModel, LocalStoreAdapter(repository), "no entity", { }, { failure = it }, viewModel.viewModelScope)
        runUntil { failure != null }
        assertNotNull(failure)
        assertEquals(listOf(true, false), loading)
        assertEquals(true, viewModel.errorVisible.value)
        assertEquals("Something went wrong", viewModel.errorMessage.value)
    }
}
