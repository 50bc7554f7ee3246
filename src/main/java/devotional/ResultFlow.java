package devotional;

import app.search5.AbbreviationChange;
import app.search5.ClearQuery;
import app.search5.QueryChange;
import app.search5.SearchQuery;
import app.search5.SuggestionsLoaded;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector that DevotionalFlow puts between its upstream and the downstream collector: each
 * id is one map or filterIsInstance step of the search view model's flows.
 * 1: the suggested books become SuggestionsLoaded; 2: only searches (SearchQuery) pass;
 * 3: only refreshes (ClearQuery) pass; 4: only query changes; 5: only version changes;
 * 6: only refresh intents; 7: each refresh intent becomes the refresh action.
 */
public final class ResultFlow implements FlowCollector {

    public final FlowCollector downstream;

    public final int kind;

    public ResultFlow(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object out;
        switch (kind) {
            case 1:
                out = new SuggestionsLoaded((List) value);
                break;
            case 2:
                out = value instanceof SearchQuery ? value : null;
                break;
            case 3:
            case 6:
                out = value instanceof ClearQuery ? value : null;
                break;
            case 4:
                out = value instanceof QueryChange ? value : null;
                break;
            case 5:
                out = value instanceof AbbreviationChange ? value : null;
                break;
            case 7:
                out = ClearQuery.instance;
                break;
            default:
                throw new IllegalStateException("no flow step " + kind);
        }
        // A value that a filter drops ends this emit at once; otherwise the downstream's answer
        // (COROUTINE_SUSPENDED included) is this emit's answer.
        return out == null ? Unit.INSTANCE : downstream.emit(out, continuation);
    }
}
