/*
 * Click handler for BookListFragment that moves focus to the search input and opens the soft
 * keyboard for it. The mode 0 branch and the default branch run the same two steps, so the stored
 * mode does not change the result. Each step reads binding again and checks the binding and the
 * input field for null.
 */
package app.bible.navigation;

import app.ui.binding.SearchScreenBinding2;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.search3.ViewUtils;

public final class SearchFocusListener implements View.OnClickListener {
    public final int mode;
    public final BookListFragment fragment;

    public SearchFocusListener(BookListFragment bookListFragment, int mode) {
        this.mode = mode;
        this.fragment = bookListFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BookListFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                SearchScreenBinding2 search_screen_binding2 = fragment.binding;
                if (search_screen_binding2 != null) {
                    EditText editText = search_screen_binding2.searchInput;
                    if (editText != null) {
                        // Focus is requested first, so the field already has focus when
                        // showKeyboard is called on it.
                        editText.requestFocus();
                    }
                }
                // The binding is read again rather than reused. If it has become null, only the
                // keyboard step is skipped.
                SearchScreenBinding2 search_screen_binding22 = fragment.binding;
                if (search_screen_binding22 != null) {
                    AppCompatEditText appCompatEditText = search_screen_binding22.searchInput;
                    if (appCompatEditText != null) {
                        ViewUtils.showKeyboard(appCompatEditText);
                    }
                }
                return;
            }
            default: {
                SearchScreenBinding2 search_screen_binding23 = fragment.binding;
                if (search_screen_binding23 != null) {
                    EditText editText = search_screen_binding23.searchInput;
                    if (editText != null) {
                        editText.requestFocus();
                    }
                }
                SearchScreenBinding2 search_screen_binding24 = fragment.binding;
                if (search_screen_binding24 != null) {
                    AppCompatEditText appCompatEditText = search_screen_binding24.searchInput;
                    if (appCompatEditText != null) {
                        ViewUtils.showKeyboard(appCompatEditText);
                    }
                }
                return;
            }
        }
    }
}
