package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes what the search field holds into the screen's query flow (kind 1, the Bible search
 * field), so that its collector sees each new text.
 */
public final class QueryTextWatcher implements TextWatcher {
    public final MutableStateFlow queryFlow;
    public final int kind;

    public QueryTextWatcher(MutableStateFlow queryFlow, int kind) {
        this.queryFlow = queryFlow;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        queryFlow.setValue(String.valueOf(s));
    }
}
