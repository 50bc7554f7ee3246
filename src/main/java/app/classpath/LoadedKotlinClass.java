/*
 * Pairs a loaded Class with its KotlinClassHeader, derives a class-file path from the class name,
 * and bases identity on the Class alone.
 */
package app.classpath;

import Jc.E_2;

import qd.n_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedKotlinClass implements E_2 {
    public final Class jClass;
    public final KotlinClassHeader source;

    public LoadedKotlinClass(Class cls, KotlinClassHeader kotlinSource) {
        this.jClass = cls;
        this.source = kotlinSource;
    }

    /**
     * The returned path always ends in ".class", appended after the converted class name.
     */
    public final String classFilePath() {
        return n_2.o2(this.jClass.getName(), '.', '/').concat(".class");
    }

    @Override
    public final boolean equals(Object obj) {
        // Only jClass is compared, so two wrappers of the same class with different headers are
        // equal. A null or foreign object fails instanceof and gives false.
        if ((obj instanceof LoadedKotlinClass) && Intrinsics.areEqual(this.jClass, ((LoadedKotlinClass) obj).jClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing jClass alone, so the header never affects hashing.
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return LoadedKotlinClass.class.getName() + ": " + this.jClass;
    }
}
