/*
 * Resume frame for VerseRepositoryUseCase.fetchRemoteVerses; each resume keeps the incoming value
 * in result, makes label negative and calls fetchRemoteVerses on the owner with null and this
 * frame.
 */
package app.bible.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class MapFinishContinuation extends ContinuationImpl {
    public Object L$0;
    public Map L$1;
    public int label;
    public Object result;
    public final VerseRepositoryUseCase this$0;

    public MapFinishContinuation(VerseRepositoryUseCase verseRepositoryUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = verseRepositoryUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR is idempotent: a label that is already negative stays the same.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRemoteVerses(null, this);
    }
}
