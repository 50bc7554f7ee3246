package app.recents;

import app.preferences.PreferencesRecoveryKt;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

/**
 * The search view model's two-value flow steps: kind 1 folds a search event into the search state
 * (the scan's reducer), kind 2 pairs a query change with a version change into one search (the
 * combine's transform).
 */
public final class FlowPair implements Function3 {

    public final int kind;

    public FlowPair(int kind, Continuation continuation) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        Function3 step = kind == 1 ? PreferencesRecoveryKt.getReduceSearchState() : PreferencesRecoveryKt.getCombineSearchQuery();
        return step.invoke(first, second, continuation);
    }
}
