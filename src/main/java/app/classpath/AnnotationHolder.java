/*
 * Holds one Annotation in an object of type X_2; the field is never reassigned.
 */
package app.classpath;

import java.lang.annotation.Annotation;

import sc.X_2;

public final class AnnotationHolder implements X_2 {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
