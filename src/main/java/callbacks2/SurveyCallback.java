/*
 * Callback that hands a SearchVerseUIModel to onComplete.
 */
package callbacks2;

import app.ui.model.SearchVerseUIModel;

public interface SurveyCallback {
    void onComplete(SearchVerseUIModel dataModel);
}
