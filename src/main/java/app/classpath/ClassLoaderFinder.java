package app.classpath;

import Jc.A_2;
import Jc.z_2;

import qd.n_2;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.jvm.internal.Intrinsics;

public final class ClassLoaderFinder implements A_2 {
    public final ClassLoader classLoader;
    public final BuiltInsResourceLoader cache;

    public ClassLoaderFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.cache = new BuiltInsResourceLoader();
    }

    /**
     * Both arguments must be non-null; Intrinsics throws before any class lookup starts.
     */
    public final z_2 resolveClassById(ClassId classId, MetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        // Nested classes are loaded by their binary name with '$' separators.
        String relativeName = n_2.o2(classId.getRelativeClassName().asString(), '.', '$');
        String className = relativeName;
        // A root-package id uses the relative name alone. Otherwise the package is joined with a
        // dot, so package a.b gives "a.b." followed by relativeName.
        if (!classId.getPackageFqName().isRoot()) {
            className = classId.getPackageFqName() + "." + relativeName;
        }
        Class loadClass = Q8.b_2.P0(this.classLoader, className);
        // A failed load and a failed conversion both end in null, so the caller can't tell which
        // step failed.
        if (loadClass != null) {
            LoadedKotlinClass fromClass = Fc.f_2.B(loadClass);
            if (fromClass != null) {
                return new z_2(fromClass);
            }
            return null;
        }
        return null;
    }
}
