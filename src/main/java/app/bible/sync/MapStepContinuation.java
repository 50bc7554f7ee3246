/*
 * Resume frame for VerseRepositoryUseCase.getLocalVerses, with slots for a use case and a map; on
 * resume it saves the value in result, flags label and re-enters getLocalVerses with null and this
 * frame.
 */
package app.bible.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class MapStepContinuation extends ContinuationImpl {
    public VerseRepositoryUseCase L$0;
    public Map L$1;
    public int label;
    public Object result;
    public final VerseRepositoryUseCase this$0;

    public MapStepContinuation(VerseRepositoryUseCase verseRepositoryUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = verseRepositoryUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLocalVerses(null, this);
    }
}
