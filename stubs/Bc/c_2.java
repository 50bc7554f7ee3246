// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper:
// a is the name of a Java @Deprecated annotation's message argument, b that of @Target's allowed targets, read from the library.
package Bc;

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class c_2 {
    public static final Name a = JavaAnnotationMapper.INSTANCE.getDEPRECATED_ANNOTATION_MESSAGE$descriptors_jvm();

    public static final Name b = JavaAnnotationMapper.INSTANCE.getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm();

    private c_2() {}
}
