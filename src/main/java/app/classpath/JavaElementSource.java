/*
 * Wraps a non-null JavaElement as an X_2 value, exposing it through a getter and naming both the
 * wrapper class and the element in toString.
 */
package app.classpath;

import sc.X_2;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.jvm.internal.Intrinsics;

public final class JavaElementSource implements X_2 {
    public final JavaElement javaElement;

    public JavaElementSource(JavaElement javaElement) {
        // A null element is refused here, so getJavaElement never returns null.
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    public final JavaElement getJavaElement() {
        return this.javaElement;
    }

    @Override
    public final String toString() {
        return JavaElementSource.class.getName() + ": " + this.javaElement;
    }
}
