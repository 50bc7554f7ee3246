// Stands in for a shrunk class that merged kotlinx.coroutines' builders (launch, withContext) with
// other helpers; each member hands on to the library.
package D5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public class g_2 {
    /** The merged class's test-ads switch (TRUE picks Google's test ad unit ids); nothing in the tree sets it. */
    public static Boolean i;

    /** The merged class's loaded native ad of the wallpaper lists (their ad rows bind it); ads never load, so it stays null. */
    public static x2.d_2 nativeAd;

    /** BuildersKt.launch with Kotlin's default-argument mask (1: no context, 2: no start). */
    public static Job P0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        if ((defaults & 2) != 0) start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, block);
    }

    /** BuildersKt.withContext(context, block, continuation) */
    public static Object F1(Function2 block, CoroutineContext context, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** CharsKt.equals(char, char, ignoreCase) */
    public static boolean P(char first, char second, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(first, second, ignoreCase);
    }

    /** kotlin-reflect's NameResolverUtilKt.getClassId(nameResolver, index) */
    public static ClassId V(NameResolver nameResolver, int index) {
        return kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt.getClassId(
            nameResolver, index);
    }
}
