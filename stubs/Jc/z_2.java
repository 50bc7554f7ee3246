// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result.KotlinClass
// (build/Remap.java points references at it; new z_2(kotlinClass) is New.of, with no class file content).
package Jc;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

public final class z_2 {
    public z_2(E_2 kotlinJvmBinaryClass) {
        throw new UnsupportedOperationException();
    }

    public static final class New {
        public static KotlinClassFinder.Result.KotlinClass of(KotlinJvmBinaryClass kotlinJvmBinaryClass) {
            return new KotlinClassFinder.Result.KotlinClass(kotlinJvmBinaryClass, null);
        }
    }
}
