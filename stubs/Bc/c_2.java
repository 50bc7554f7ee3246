// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper:
// a is the name of a Java @Deprecated annotation's message argument, b that of @Target's allowed targets, read from the library.
package Bc;

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper;

public final class c_2 {
    public static final Qc.g_2 a = (Qc.g_2) (Object) JavaAnnotationMapper.INSTANCE.getDEPRECATED_ANNOTATION_MESSAGE$descriptors_jvm();

    public static final Qc.g_2 b = (Qc.g_2) (Object) JavaAnnotationMapper.INSTANCE.getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm();

    private c_2() {}
}
