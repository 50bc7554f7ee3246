/*
 * Inflates fragment_search with data binding under an AppCompat theme and runs the pending
 * bindings so the initial state is applied. The test then clicks the header twice. After each
 * click it checks the version list's visibility and which arrow resource the dropdown image was
 * built from. The list starts shown, so the first click hides it.
 */
package groups

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.ui.binding.SearchFragmentBinding
import com.welrovan.android.teltavo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Bible search screen's version header: a tap hides the shown version list (down arrow), another shows it again (up arrow). */
@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    @Test
    fun theVersionHeaderTogglesTheVersionList() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val binding = DataBindingUtil.inflate<SearchFragmentBinding>(LayoutInflater.from(context), R.layout.fragment_search, null, false)
        // Without this call the binding's listeners and initial values would not yet be applied
        // when the clicks come.
        binding.executePendingBindings()

        binding.constraintLayout.performClick()
        assertEquals(View.GONE, binding.filtersRecyclerView.visibility)
        // createdFromResId, from Robolectric's drawable shadow, tells which resource the image's
        // drawable was loaded from.
        assertEquals(R.drawable.arrow_down, shadowOf(binding.filtersDropDown.drawable).createdFromResId)

        binding.constraintLayout.performClick()
        assertEquals(View.VISIBLE, binding.filtersRecyclerView.visibility)
        assertEquals(R.drawable.arrow_up, shadowOf(binding.filtersDropDown.drawable).createdFromResId)
    }
}
