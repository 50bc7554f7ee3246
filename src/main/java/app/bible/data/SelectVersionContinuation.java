package app.bible.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectVersionContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public Object value;
    public String versionId;
    public final BibleRepository bibleRepository;

    public SelectVersionContinuation(BibleRepository bibleRepository, Continuation continuation) {
        super(continuation);
        this.bibleRepository = bibleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into value, while result is never written here.
        this.value = obj;
        // sign bit tells the suspend function to resume with this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters getVersion with this object so it continues from the saved label, versionId
        // and value instead of starting over.
        return this.bibleRepository.getVersion(null, (Continuation) this);
    }
}
