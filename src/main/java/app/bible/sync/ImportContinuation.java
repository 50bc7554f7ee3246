/*
 * Resume frame for AudioNarrationUseCase.fetchNarrations, with slots for two ints, the use case,
 * two strings, a list and an iterator; each resume saves the value in result, flags label and
 * calls fetchNarrations again with null and this frame.
 */
package app.bible.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ImportContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public AudioNarrationUseCase L$0;
    public String L$1;
    public String L$2;
    public List L$3;
    public Iterator L$4;
    public int label;
    public Object result;
    public final AudioNarrationUseCase this$0;

    public ImportContinuation(AudioNarrationUseCase audioNarrationUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = audioNarrationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 0 becomes Integer.MIN_VALUE itself after this OR.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchNarrations(null, this);
    }
}
