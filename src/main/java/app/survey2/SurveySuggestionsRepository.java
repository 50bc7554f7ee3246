/*
 * Keeps the event suggestion list from the most recent workspace. It also builds a coroutine scope
 * from the given IO dispatcher combined with another context element. The constructor passes its
 * three arguments to the null check but keeps only the scope.
 */
package app.survey2;

import kotlin2.Intrinsics;

import com.talsano.surveys.entities.survey.Workspace;
import com.talsano.surveys.infrastructure.network.SuggestionsApi;
import com.talsano.surveys.infrastructure.network.TalsanoSuggestionsApi;

import java.util.List;

import app.analytics.SurveyLogger;

import sd.H_2;

import suggestions.SuggestionsRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SurveySuggestionsRepository implements SuggestionsRepository {
    /**
     * Null until updateFromWorkspace first runs; each call replaces the whole list with the
     * workspace's list.
     */
    public List eventSuggestions;
    public SuggestionsApi suggestionsApi;
    public final CoroutineScope scope;

    public SurveySuggestionsRepository(TalsanoSuggestionsApi talsanoSuggestionsApi, SurveyLogger logger, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(talsanoSuggestionsApi, "suggestionsApi");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");

        this.scope = H_2.b(ioDispatcher.plus(H_2.f()));
    }

    public final void updateFromWorkspace(Workspace workspace) {
        Intrinsics.checkNotNullParameter(workspace, "workspace");
        this.eventSuggestions = workspace.getEventSuggestions();
        workspace.getEventSuggestionsEnabled();
    }
}
