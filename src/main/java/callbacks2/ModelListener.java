/*
 * Callback that hands a single BookSearchItem to onResult.
 */
package callbacks2;

import app.ui.model.BookSearchItem;

public interface ModelListener {
    void onResult(BookSearchItem bookSearchItem);
}
