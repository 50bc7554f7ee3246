/*
 * Resume frame tied to one AudioNarrationUseCase2: invokeSuspend stores the resume value, flags
 * label and calls fetchAudioNarration again with null and this frame, returning what that call
 * returns.
 */
package app.bible.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ExportContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public AudioNarrationUseCase2 L$0;
    public String L$1;
    public String L$2;
    public ArrayList L$3;
    public int label;
    public Object result;
    public final AudioNarrationUseCase2 this$0;

    public ExportContinuation(AudioNarrationUseCase2 audioNarrationUseCase2, Continuation continuation) {
        super(continuation);
        this.this$0 = audioNarrationUseCase2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only result and label change on resume; the I$ and L$ slots are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAudioNarration(null, this);
    }
}
