// Stands in for kotlin-reflect's ReflectKotlinClass.Factory, for the tree's copy of that class
// (app.classpath.LoadedKotlinClass): B reads a class's Kotlin header through the library, and gives
// null for a class without one.
package Fc;

import app.classpath.LoadedKotlinClass;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;

public final class f_2 {
    private f_2() {}

    public static LoadedKotlinClass B(Class klass) {
        ReflectKotlinClass read = ReflectKotlinClass.Factory.create(klass);
        return read == null ? null : new LoadedKotlinClass(klass, read.getClassHeader());
    }
}
