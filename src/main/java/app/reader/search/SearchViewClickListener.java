/*
 * Handles clicks for two views of a SearchFragment, chosen by the id given at construction. Id 0
 * finishes the host activity if the fragment still has one. Any other id clears the text of the
 * search field.
 */
package app.reader.search;

import app.ui.binding.SearchFragmentBinding;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int id;
    public final SearchFragment owner;

    public SearchViewClickListener(SearchFragment owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        SearchFragment owner = this.owner;
        switch (id) {
            case 0: {
                int code = SearchFragment.DEFAULT_CODE;
                Activity activity = owner.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            // Every id other than 0, negative ones included, lands here.
            default: {
                SearchFragmentBinding binding = owner.binding;
                if (binding != null) {
                    AppCompatEditText editText = binding.searchEditText;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            // The Editable is cleared in place. Each null check on the way turns a
                            // missing binding, field or text into a silent no-op.
                            text.clear();
                        }
                    }
                }
                return;
            }
        }
    }
}
