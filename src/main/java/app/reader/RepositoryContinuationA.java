/*
 * Continuation state for ReaderRepository.insertHighlight. It keeps the repository, a label and
 * the resumed value.
 */
package app.reader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuationA extends ContinuationImpl {
    public final ReaderRepository repository;
    public int label;
    public Object result;

    public RepositoryContinuationA(ReaderRepository rs, Continuation continuation) {
        super(continuation);
        this.repository = rs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 makes label negative, so 1 becomes 0x80000001. This marks the call as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.insertHighlight(null, this);
    }
}
