/*
 * Resume frame for the static VerseRepositoryUseCase.loadVerses, with slots for a use case and a
 * map; each resume stores the value, flags label and calls loadVerses with the owning use case,
 * null and this frame.
 */
package app.bible.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class MapContinuation extends ContinuationImpl {
    public VerseRepositoryUseCase L$0;
    public Map L$1;
    public int label;
    public Object result;
    public final VerseRepositoryUseCase this$0;

    public MapContinuation(VerseRepositoryUseCase verseRepositoryUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = verseRepositoryUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VerseRepositoryUseCase.loadVerses(this.this$0, null, this);
    }
}
