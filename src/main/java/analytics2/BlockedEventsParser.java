/*
 * Coroutine body that turns a JSON array string of event names into an ordered set. create copies
 * the json into a new instance for each run, invoke creates that instance and runs it at once, and
 * invokeSuspend does the parsing.
 */
package analytics2;

import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class BlockedEventsParser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $json;

    public BlockedEventsParser(String str, Continuation continuation) {
        super(2, continuation);
        this.$json = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockedEventsParser(this.$json, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlockedEventsParser) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String json = this.$json;
            ResultKt.throwOnFailure(obj);
            try {
                // An empty string skips parsing and returns Rb.u_2.a, the same value that
                // AnalyticsScope.blockedEvents starts with.
                if (json.length() == 0) return Rb.u_2.a;
                JSONArray jsonArray = new JSONArray(json);
                // LinkedHashSet keeps the array order and drops repeated entries; each element is
                // passed through qd.n_2.E2 and turned into a string before it is added.
                LinkedHashSet set = new LinkedHashSet();
                int i = 0;
                for (int length = jsonArray.length(); i < length; length = length) {
                    set.add(qd.n_2.E2(jsonArray.getString(i)).toString());
                    i++;
                }
                return set;
            } catch (JSONException e) {
                e.printStackTrace();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }

    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because generics are erased, this unchecked cast lets any Throwable, checked or not,
        // escape without a throws clause; the method never returns normally.
        throw (T) thrown;
    }
}
