// Stands in for a shrunk helper class that merged ExoPlayer's Assertions with Play services' Tasks (and kotlin-reflect's tryLoadClass and getAnnotationParameterByName); each member hands on to them.
package Q8;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class b_2 {
    private b_2() {}

    /** Assertions.checkState */
    public static void u(boolean expression) { Assertions.checkState(expression); }

    /** Assertions.checkArgument */
    public static void g(boolean expression) { Assertions.checkArgument(expression); }

    /** Tasks.forResult */
    public static Task U(Object result) { return Tasks.forResult(result); }

    /** kotlin-reflect's tryLoadClass: the class of that name, or null if the loader has none */
    public static Class P0(ClassLoader classLoader, String fqName) {
        return kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt.tryLoadClass(classLoader, fqName);
    }

    /** kotlin-reflect's DescriptorResolverUtils.getAnnotationParameterByName: the annotation class's parameter of that name, or null */
    public static ValueParameterDescriptor V(Name name, kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor annotationClass) {
        return kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils.getAnnotationParameterByName(
                name, annotationClass);
    }
}
