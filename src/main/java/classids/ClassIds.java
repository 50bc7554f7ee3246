/*
 * Builds, once during class initialization, an insertion-ordered set of top-level ClassIds for six
 * annotation names from JvmAnnotationNames, and separately a ClassId for the repeatable
 * annotation.
 */
package classids;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;


import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;

public abstract class ClassIds {

    public static final LinkedHashSet<ClassId> classIds;

    public static final ClassId anyClassId;

    static {
        FqName[] fqNames = new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION};

        Iterable iterable = (Iterable) CollectionsKt.listOf(fqNames);
        LinkedHashSet<ClassId> collection = new LinkedHashSet<>();
        // The set keeps the array's order, and any duplicate name would be stored only once.
        for (FqName fqName : (Iterable<FqName>) iterable) {
            ClassId classId = ClassId.topLevel(fqName);
            collection.add(classId);
        }
        classIds = collection;
        // The repeatable annotation is kept out of classIds and is held only in this field.
        anyClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);
    }
}
