package app.classpath;

import sc.X_2;

import yc.u_2;

/**
 * Wraps one javaElement; toString prefixes it with this class's name.
 */
public final class JavaElementSource implements X_2 {
    public final u_2 javaElement;

    public JavaElementSource(u_2 javaElement) {
        Ub.f_2.F(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    public final u_2 getJavaElement() {
        return this.javaElement;
    }

    @Override
    public final String toString() {
        return JavaElementSource.class.getName() + ": " + this.javaElement;
    }
}
