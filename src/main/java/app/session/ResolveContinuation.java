/*
 * Keeps the locals of SessionResolver.resolve across suspension, including the map, iterator,
 * mutex and category in use. It resumes by calling resolve again with this object.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResolveContinuation extends ContinuationImpl {
    public ReportCategory category;
    public Map params;
    public Map map;
    public Mutex mutex;
    public int label;
    public Iterator iterator;
    public Object result;
    public Object firstResult;
    public final SessionResolver owner;

    public ResolveContinuation(SessionResolver sessionResolver, Continuation continuation) {
        super(continuation);
        owner = sessionResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit of label is set, so the state kept in its lower bits is preserved.
        label |= Integer.MIN_VALUE;
        return owner.resolve(this);
    }
}
