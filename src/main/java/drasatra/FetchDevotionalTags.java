/*
 * Reads the "devotional_tags" remote-config string and parses it with Moshi as a JSON array of
 * strings, returning the list. It is a SuspendLambda that never suspends: invoke builds a fresh
 * instance through create and runs invokeSuspend at once. That lets DrasatraListViewModel call
 * invoke(null, null) synchronously in its constructor and iterate the result. Any parse failure
 * escapes unchecked through rethrow.
 */
package drasatra;


import abtest.RemoteConfigs;

import app.ui.style.GsonProvider;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import com.squareup.moshi.Types;
import kotlin.ResultKt;

/**
 * Fetches the list of available devotional tags from remote configuration.
 *
 * Serialized tags are loaded from config and deserialized into a list of strings.
 */
public final class FetchDevotionalTags extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public Object invoke(Object p1, Object p2) {
        // invoke does not reuse this instance; create returns a new one each time, and p1 is only
        // cast, never used.
        return ((FetchDevotionalTags) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object p1, Continuation p2) {
        return new FetchDevotionalTags(2, p2);
    }

    @Override
    public Object invokeSuspend(Object resultObj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        try {
            ResultKt.throwOnFailure(resultObj);

            String tagsJson = RemoteConfigs.getString("devotional_tags");
            Moshi moshi = GsonProvider.get();
            // A List<String> type token, so the adapter yields a list of strings rather than a raw
            // list.
            Type listType = Types.newParameterizedType(List.class, String.class);
            Set<Annotation> annotations = Util.NO_ANNOTATIONS;
            JsonAdapter<Object> adapter = moshi.adapter(listType, annotations, null);
            Object tags = adapter.fromJson(tagsJson);

            return (List) tags;
        } catch (Throwable thrown) {
            // Checked exceptions from fromJson, such as IOException, reach the caller without
            // being wrapped or declared.
            throw rethrow(thrown);
        }
    }

    public FetchDevotionalTags(int arity, Continuation contin) {
        super(arity, contin);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
