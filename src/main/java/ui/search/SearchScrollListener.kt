/*
 * On vertical scrolling of the settings search results, closes the soft keyboard so the search
 * field stops holding input.
 */
package ui.search

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.settings.ui.search.SettingsSearchActivity

/**
 * Hides soft input and moves focus to the activity's focus holder when scrolling
 */
class SearchScrollListener(val activity: SettingsSearchActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView also reports (0, 0) after layout changes. These calls and horizontal-only
        // scrolls are ignored.
        if (dy != 0) {
            val v = activity.currentFocus
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hiding needs a window token, so it is skipped when nothing has focus. Focus still
            // moves.
            if (v != null) imm.hideSoftInputFromWindow(v.windowToken, 0)
            activity.focusHolder?.requestFocus()
        }
    }

}
